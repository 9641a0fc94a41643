/*
 * Groups a constraint root, an AppCompat image and two nested binding objects behind the
 * ViewBindingHolder interface. Its getRoot answers with the root. The caller builds the two nested
 * bindings and passes everything in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.NoRewardBinding;
import shared.PointRewardBinding;
import app.viewbinding.ViewBindingHolder;

/**
 * Binding whose root holds an image plus NoRewardBinding and PointRewardBinding fields; all four
 * references are final and set once.
 */
public final class ConstraintImageRatingBinding implements ViewBindingHolder {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final NoRewardBinding ratingView;
    @NonNull
    public final PointRewardBinding avatarView;

    /**
     * ratingView takes a NoRewardBinding and avatarView a PointRewardBinding, so the distinct
     * types make a swap of these two fail to compile.
     */
    public ConstraintImageRatingBinding(@NonNull final ConstraintLayout rootLayout,
                                        @NonNull final AppCompatImageView image,
                                        @NonNull final NoRewardBinding ratingView,
                                        @NonNull final PointRewardBinding avatarView) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.ratingView = ratingView;
        this.avatarView = avatarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
