package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;

/** Binding for the gift scanner: the camera's scanner view and the close button. */
public final class GiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final CodeScannerView scannerView;

    public GiftBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeButton, @NonNull CodeScannerView scannerView) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.scannerView = scannerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
