package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ResourceHolder;
import app.state.ErrorState;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a constraint root around a card and an image, plus ResourceHolder and ErrorState
 * fields set at construction.
 */
public final class ConstraintCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ResourceHolder resourceHolder;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ErrorState errorState;

    public ConstraintCardBinding(@NonNull final ConstraintLayout rootLayout,
                                 @NonNull final CardView cardView,
                                 @NonNull final ResourceHolder resourceHolder,
                                 @NonNull final ImageView imageView,
                                 @NonNull final ErrorState errorState) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.resourceHolder = resourceHolder;
        this.imageView = imageView;
        this.errorState = errorState;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The outer constraint layout, not cardView.
        return rootLayout;
    }
}
