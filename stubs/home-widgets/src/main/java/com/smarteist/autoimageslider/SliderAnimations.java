package com.smarteist.autoimageslider;

/**
 * Stand-in for the autoimageslider library's page transformations, which no registry serves. Only
 * the value the app picks is here; it is the plain slide.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
