package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Stand-in for the autoimageslider library's indicator animation type, which no registry serves.
 * Only the value the app picks is here.
 */
public enum IndicatorAnimationType {
    WORM
}
