package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.insert.HomePopularDao;
import app.core.ResourceHolder;
import app.viewbinding.ViewBindingHolder;

/**
 * Binding whose root holds an image plus HomePopularDao and ResourceHolder fields; all four
 * references are final and set once.
 */
public final class ConstraintImageRatingBinding implements ViewBindingHolder {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final HomePopularDao ratingView;
    @NonNull
    public final ResourceHolder avatarView;

    public ConstraintImageRatingBinding(@NonNull final ConstraintLayout rootLayout,
                                        @NonNull final AppCompatImageView image,
                                        @NonNull final HomePopularDao ratingView,
                                        @NonNull final ResourceHolder avatarView) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.ratingView = ratingView;
        this.avatarView = avatarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The constraint layout is the root, not the image.
        return rootLayout;
    }
}
