/*
 * Binds a linear layout holding a close icon and a text. inflate builds the sheet detached, finds
 * both children and hands them to the constructor, and getRoot returns the linear root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding for a linear layout containing
 * an image and a text view.
 */
public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    /**
     * The icon comes before the label, and their distinct types catch a swap at compile time.
     */
    public ImageTextRowBinding(@NonNull final LinearLayout rootLayout,
                                @NonNull final ImageView icon,
                                @NonNull final TextView label) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** The stamp card's collect-guide sheet (sheet_stamp_collect_guide): its close icon and the guide text. */
    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sheet_stamp_collect_guide, null, false);
        // Both lookups run before any check, so a failure cannot tell which view was absent and
        // the message names only the layout.
        ImageView icon = ViewBindings.findChildViewById(view, R.id.guide_close);
        TextView label = ViewBindings.findChildViewById(view, R.id.guide_text);
        if (icon == null || label == null) {
            throw new NullPointerException("Missing required view in sheet_stamp_collect_guide");
        }
        // The cast throws ClassCastException if the sheet's top view is not a LinearLayout.
        return new ImageTextRowBinding((LinearLayout) view, icon, label);
    }
}
