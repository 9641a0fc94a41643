package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one button inside a constraint layout (the coming-soon screen).
 */
public final class ConstraintButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button firstButton;

    public ConstraintButtonBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final Button firstButton) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the coming-soon layout; its status image is required but not kept.
     */
    @NonNull
    public static ConstraintButtonBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(2131558429, null, false);
        int missingId = 2131362094;
        Button button = ViewBindings.findChildViewById(view, 2131362094);
        if (button != null) {
            missingId = 2131362395;
            if (ViewBindings.findChildViewById(view, 2131362395) != null) {
                return new ConstraintButtonBinding((ConstraintLayout) view, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
