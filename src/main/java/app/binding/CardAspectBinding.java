/*
 * Holds the views of a card layout (a card root, an aspect-ratio image and four text views) so a
 * caller reaches them all through one ViewBinding object. Nothing is looked up here. The caller
 * passes in views it has already found, and getRoot hands back the card as the view to attach.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.garlelio.customer.components.AspectRatioImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card with an aspect-ratio image view
 * and four text views.
 */
public final class CardAspectBinding implements ViewBinding {
    // Layout variant; every variant has the same root.
    public final int variant;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AspectRatioImageView coverImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView authorView;

    /**
     * Arguments arrive in field order with the variant last. The four TextViews share a type, so
     * swapping two of them still compiles and binds the wrong text. Within this class only getRoot
     * reads the variant.
     */
    public CardAspectBinding(@NonNull final MaterialCardView cardView,
            @NonNull final AspectRatioImageView coverImage,
            @NonNull final TextView titleView,
            @NonNull final TextView subtitleView,
            @NonNull final TextView dateView,
            @NonNull final TextView authorView,
            final int variant) {
        this.variant = variant;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.authorView = authorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (variant) {
            case 0:
                return cardView;
            default:
                return cardView;
        }
    }
}
