/*
 * Gathers the views of the gift hub layout so a screen reaches its button, cards, list and texts
 * through one object. inflate builds the view tree without a parent, finds each child by id and
 * passes them to the constructor. The constructor's root is the layout's top view, and getRoot
 * returns it for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import com.garlelio.customer.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Ten views of six types arrive by position. The two MaterialCardViews, the two TextViews and
     * the two LinearLayouts each share a type, so a swapped pair still compiles.
     */
    public CardListBinding(@NonNull final LinearLayout rootLayout,
                           @NonNull final Button actionButton,
                           @NonNull final MaterialCardView firstCard,
                           @NonNull final MaterialCardView secondCard,
                           @NonNull final ImageView imageView,
                           @NonNull final LinearLayout footerLayout,
                           @NonNull final ProgressBar progressBar,
                           @NonNull final RecyclerView recyclerView,
                           @NonNull final TextView titleView,
                           @NonNull final TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** The gift hub: the balance, the gift-coins and gift-reward cards and my vouchers. */
    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached. The cast throws
        // ClassCastException if the layout's top view is not a LinearLayout.
        View root = inflater.inflate(R.layout.fragment_gift, null, false);
        // Each findViewById result takes its type from the matching constructor parameter, so the
        // ids map by position. btn_gift_coins goes to actionButton, card_gift_coins and
        // card_gift_reward to the two cards, and iv_point_history to imageView. ll_vouchers goes
        // to footerLayout, tv_balance to titleView and tv_expiry to subtitleView.
        return new CardListBinding((LinearLayout) root, root.findViewById(R.id.btn_gift_coins), root.findViewById(R.id.card_gift_coins),
                root.findViewById(R.id.card_gift_reward), root.findViewById(R.id.iv_point_history), root.findViewById(R.id.ll_vouchers),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.rv_vouchers), root.findViewById(R.id.tv_balance),
                root.findViewById(R.id.tv_expiry));
    }
}
