/*
 * Inflates a layout, confirms that one child id is present, and keeps only the constraint root,
 * which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding(@NonNull final ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the under-maintenance layout; its status image is required but not kept.
     */
    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(2131558433, null, false);
        // The check runs before the cast, so a layout missing the view fails with a
        // NullPointerException naming its resource instead of yielding a binding.
        if (ViewBindings.findChildViewById(view, 2131362395) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362395)));
        }
        // The cast throws ClassCastException if the inflated top view is not a ConstraintLayout.
        return new ConstraintRootBinding((ConstraintLayout) view);
    }
}
