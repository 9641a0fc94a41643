package com.budiyev.android.codescanner;

/** Stand-in for code-scanner's scan modes. */
public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
