package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for code-scanner's CodeScannerView: the frame the camera preview shows in. With no
 * camera, {@link #scan(String)} holds a code in front of it.
 */
public final class CodeScannerView extends FrameLayout {
    private CodeScanner codeScanner;

    public CodeScannerView(@NonNull Context context) {
        super(context);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    void setCodeScanner(CodeScanner codeScanner) {
        this.codeScanner = codeScanner;
    }

    /** A QR code holding this text is held in front of the camera. */
    public void scan(@NonNull String text) {
        if (codeScanner != null) {
            codeScanner.decode(text);
        }
    }
}
