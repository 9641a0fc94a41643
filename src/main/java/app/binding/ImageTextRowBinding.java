package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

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
     * Stores the three views exactly as passed; nothing is looked up or checked here, so the
     * caller must pass the row layout and its own children.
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
        // The row layout is the view a caller attaches to a parent.
        return rootLayout;
    }
}
