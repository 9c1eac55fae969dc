package com.smarteist.autoimageslider;

/**
 * Stand-in for the image slider library (not served by any registry here): its page animations.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
