package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.TaggedHolder;
import app.viewbinding.ViewBindingHolder;

/**
 * Binding with a coordinator root over a frame, two constraint groups, images, a progress bar and
 * text views; every reference is fixed once built.
 */
public final class CoordinatorLoadingBinding implements ViewBindingHolder {

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * A constraint Group sets visibility on every view it references, so showing or hiding
     * loadingGroup affects all its members at once.
     */
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final ImageView placeholderImage;
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final TaggedHolder tagHolder;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView messageView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final TextView hintView;

    /**
     * Sixteen required views in field order. The three ImageView parameters sit next to each
     * other, as do several TextView ones, so their order must match the assignments below.
     */
    public CoordinatorLoadingBinding(@NonNull final CoordinatorLayout rootLayout,
                                     @NonNull final FrameLayout contentFrame,
                                     @NonNull final Group loadingGroup,
                                     @NonNull final Group emptyGroup,
                                     @NonNull final ImageView placeholderImage,
                                     @NonNull final ImageView errorImage,
                                     @NonNull final ImageView closeImage,
                                     @NonNull final AppCompatImageView logoView,
                                     @NonNull final TaggedHolder tagHolder,
                                     @NonNull final ProgressBar progressBar,
                                     @NonNull final AppCompatTextView titleView,
                                     @NonNull final AppCompatTextView messageView,
                                     @NonNull final TextView primaryText,
                                     @NonNull final TextView secondaryText,
                                     @NonNull final AppCompatTextView actionView,
                                     @NonNull final TextView hintView) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.loadingGroup = loadingGroup;
        this.emptyGroup = emptyGroup;
        this.placeholderImage = placeholderImage;
        this.errorImage = errorImage;
        this.closeImage = closeImage;
        this.logoView = logoView;
        this.tagHolder = tagHolder;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.messageView = messageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionView = actionView;
        this.hintView = hintView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the coordinator layout, not contentFrame.
        return rootLayout;
    }
}
