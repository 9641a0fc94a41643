package com.budiyev.android.codescanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/**
 * Stand-in for code-scanner's CodeScanner (com.budiyev.android:code-scanner, not served): the
 * members the gift scanner calls. There is no camera: a text handed to the view
 * ({@link CodeScannerView#scan(String)}) while the preview runs is decoded as a QR code and passed
 * to the decode callback; in single mode the preview then stops until started again.
 */
public final class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    private final CodeScannerView scannerView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int camera = CAMERA_BACK;
    private boolean autoFocusEnabled;
    private boolean flashEnabled;
    private ScanMode scanMode = ScanMode.SINGLE;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        this.scannerView = view;
        view.setCodeScanner(this);
    }

    public int getCamera() { return camera; }

    public void setCamera(int camera) { this.camera = camera; }

    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }

    public void setAutoFocusEnabled(boolean enabled) { this.autoFocusEnabled = enabled; }

    public boolean isFlashEnabled() { return flashEnabled; }

    public void setFlashEnabled(boolean enabled) { this.flashEnabled = enabled; }

    public void setScanMode(@NonNull ScanMode scanMode) { this.scanMode = scanMode; }

    public void setDecodeCallback(@Nullable DecodeCallback callback) { this.decodeCallback = callback; }

    public void setErrorCallback(@Nullable ErrorCallback callback) { this.errorCallback = callback; }

    public void startPreview() { previewActive = true; }

    public void stopPreview() { previewActive = false; }

    public void releaseResources() { previewActive = false; }

    public boolean isPreviewActive() { return previewActive; }

    /**
     * A code in front of the camera: decoded while the preview runs, and handed to the decode
     * callback off the main thread, as the library's decoder thread does.
     */
    void decode(@NonNull String text) {
        if (!previewActive) {
            return;
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            Result result = new Result(text, text.getBytes(), null, BarcodeFormat.QR_CODE);
            new Thread(() -> {
                try {
                    callback.onDecoded(result);
                } catch (RuntimeException e) {
                    ErrorCallback onError = errorCallback;
                    if (onError == null) {
                        throw e;
                    }
                    mainHandler.post(() -> onError.onError(e));
                }
            }).start();
        }
    }
}
