package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

    /**
     * Inflates the force-update layout: the update and later buttons are bound, and its status
     * image is required but not kept.
     */
    @NonNull
    public static ConstraintButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(2131558431, null, false);
        // Views are checked in order: the first button, the second button, then the image view.
        int missingId = 2131362091;
        Button firstButton = ViewBindings.findChildViewById(view, 2131362091);
        if (firstButton != null) {
            missingId = 2131362116;
            Button secondButton = ViewBindings.findChildViewById(view, 2131362116);
            if (secondButton != null) {
                missingId = 2131362395;
                if (ViewBindings.findChildViewById(view, 2131362395) != null) {
                    return new ConstraintButtonPairBinding((ConstraintLayout) view, firstButton, secondButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
