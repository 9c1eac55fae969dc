/*
 * Holds two arrays of attribute resource ids for reading styled attributes: itemAttrs with sixteen
 * entries and groupAttrs with nineteen.
 */
package app.ui3;

/**
 * Styleable attribute ids.
 */
public final class AttrIds {

  /**
   * Each array lists consecutive ids in ascending order, which is the order Android expects when
   * an array is passed to obtainStyledAttributes; index i of the resulting TypedArray matches
   * entry i.
   */
  public static final int[] itemAttrs =
      {
          2130903680,
          2130903681,
          2130903682,
          2130903683,
          2130903684,
          2130903685,
          2130903686,
          2130903687,
          2130903688,
          2130903689,
          2130903690,
          2130903691,
          2130903692,
          2130903693,
          2130903694,
          2130903695
      };

  public static final int[] groupAttrs =
      {
          2130903758,
          2130903759,
          2130903760,
          2130903761,
          2130903762,
          2130903763,
          2130903764,
          2130903765,
          2130903766,
          2130903767,
          2130903768,
          2130903769,
          2130903770,
          2130903771,
          2130903772,
          2130903773,
          2130903774,
          2130903775,
          2130903776
      };

}
