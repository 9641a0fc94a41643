package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a constraint layout with an AppCompat text view.
 */
public final class ConstraintTextSwitchBinding implements ViewBinding {
    // Layout variant; every variant has the same root.
    public final int variant;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView textView;
    /** The root and the text, under the names the survey's option rows read. */
    public final ConstraintLayout root;
    public final AppCompatTextView label;

    /**
     * The variant is stored as given; any int is accepted.
     */
    public ConstraintTextSwitchBinding(@NonNull final ConstraintLayout rootLayout,
            @NonNull final AppCompatTextView textView, final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.root = rootLayout;
        this.label = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Values other than 0 fall to default, so no variant can make this throw or return null.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
