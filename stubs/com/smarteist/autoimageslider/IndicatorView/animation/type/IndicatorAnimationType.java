package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Stand-in for the image slider library (not served by any registry here): its indicator animations.
 */
public enum IndicatorAnimationType {
    WORM
}
