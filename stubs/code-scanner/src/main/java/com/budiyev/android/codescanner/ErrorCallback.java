package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

/** Stand-in for code-scanner's error callback. */
public interface ErrorCallback {
    void onError(@NonNull Throwable thrown);
}
