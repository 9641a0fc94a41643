/*
 * Inflates a frame layout, confirms that an image child exists, and keeps only the frame as the
 * binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a frame layout with an image view.
 */
public final class FrameLayoutBinding implements ViewBinding {
    // Layout variant; every variant has the same root.
    public final int variant;
    @NonNull
    public final FrameLayout rootLayout;

    public FrameLayoutBinding(@NonNull final FrameLayout rootLayout, final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Because attachToRoot is false, the parent (which may be null) only supplies layout params,
     * and the caller still adds the returned root itself.
     */
    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(2131558571, root, false);
        // The inflated layout must contain its image view.
        View imageView = ViewBindings.findChildViewById(view, 2131362461);
        if (imageView == null) {
            String missingId = view.getResources().getResourceName(2131362461);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Bindings made here always carry variant 1, and the image view found above is not stored.
        return new FrameLayoutBinding((FrameLayout) view, 1);
    }
}
