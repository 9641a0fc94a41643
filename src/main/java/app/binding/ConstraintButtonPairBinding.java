package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for two buttons
 * inside a constraint layout.
 */
public final class ConstraintButtonPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;

    /**
     * Both buttons share a type, so firstButton and secondButton are told apart only by argument
     * position; swapping them still compiles.
     */
    public ConstraintButtonPairBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final Button firstButton, @NonNull final Button secondButton) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constraint layout, the outermost view of this binding.
        return rootLayout;
    }
}
