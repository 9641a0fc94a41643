/*
 * Pairs a constraint root with one image view; the caller supplies both, and getRoot returns the
 * root for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a constraint layout with an image view.
 */
public final class ConstraintImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView image;

    /**
     * Nothing is looked up or checked here, so the caller finds the image under the root first.
     */
    public ConstraintImageBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final ImageView image) {
        this.rootLayout = rootLayout;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
