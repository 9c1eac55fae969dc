/*
 * Holds a fixed array of four integer attribute ids for shared lookup.
 */
package app.res;

public final class AttrIds {

  public static final int[] ids = new int[] {
      16842904,
      16843296,
      2130903655,
      2130903880
  };
}
