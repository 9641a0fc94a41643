/*
 * Bundles a constraint root, a card, a close image and two nested holders so one object reaches
 * them all. The holders are a ResourceHolder and a PointsCardBinding. The caller finds or builds
 * every part and passes it in, and getRoot returns the constraint root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ResourceHolder;
import points.PointsCardBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_coin_landing: the tutorial card, the four shortcut cards (ResourceHolder kind 3),
 * the back arrow and the points card.
 */
public final class ConstraintCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView backCard;
    @NonNull
    public final ResourceHolder cardHolder;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final PointsCardBinding pointsCard;

    /**
     * cardHolder and pointsCard are holder objects rather than views, so the caller must build
     * them from their own subtrees before calling.
     */
    public ConstraintCardBinding(@NonNull final ConstraintLayout rootLayout,
                                 @NonNull final CardView backCard,
                                 @NonNull final ResourceHolder cardHolder,
                                 @NonNull final ImageView closeButton,
                                 @NonNull final PointsCardBinding pointsCard) {
        this.rootLayout = rootLayout;
        this.backCard = backCard;
        this.cardHolder = cardHolder;
        this.closeButton = closeButton;
        this.pointsCard = pointsCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
