/*
 * Turns possibly-null list items into RecyclerView rows. Non-null items get a five-view card held
 * by CampaignCardViewHolder, which also receives the DisplayMetrics and the HomeObserverHandler.
 * Null items get a placeholder ViewHolderHost wired to the ClickHandler. Diffing uses
 * ItemDiffCallback kind 1, so items must be PopularCampaign values, which are matched by id.
 */
package app.home.actions;

import app.binding.CardAspectBinding;
import app.binding.FrameLayoutBinding;
import app.ui.list.AsyncItemAdapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.components.AspectRatioImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignCardAdapter extends AsyncItemAdapter {
    /**
     * This adapter reads nothing from the metrics itself and only passes them on to each
     * CampaignCardViewHolder it creates.
     */
    public final DisplayMetrics displayMetrics;
    public final HomeObserverHandler listener;
    public final ClickHandler clickHandler;
    public final int cardViewType = 1;
    public final int placeholderViewType = 2;

    public CampaignCardAdapter(DisplayMetrics displayMetrics, HomeObserverHandler listener, ClickHandler clickHandler) {
        super(new ItemDiffCallback(1));
        this.displayMetrics = displayMetrics;
        this.listener = listener;
        this.clickHandler = clickHandler;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only 1 or 2 is returned, and onCreateViewHolder treats anything other than cardViewType
        // as a placeholder.
        return (getItem(position) != null) ? this.cardViewType : this.placeholderViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == this.cardViewType) {
            View root = ViewExtensionsKt.layoutInflater(parent).inflate(2131558569, parent, false);
            // id tracks the lookup in progress, so a missing child is reported by its own resource
            // name. For example, with image, title and subtitle present but stamps absent, the
            // exception names the stamps view's id.
            int id = 2131362430;
            AspectRatioImageView image = (AspectRatioImageView) ViewBindings.findChildViewById(root, 2131362430);
            if (image != null) {
                id = 2131362958;
                TextView title = (TextView) ViewBindings.findChildViewById(root, 2131362958);
                if (title != null) {
                    id = 2131362960;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(root, 2131362960);
                    if (subtitle != null) {
                        id = 2131362961;
                        TextView stamps = (TextView) ViewBindings.findChildViewById(root, 2131362961);
                        if (stamps != null) {
                            id = 2131362962;
                            TextView expiry = (TextView) ViewBindings.findChildViewById(root, 2131362962);
                            if (expiry != null) {
                                // This builds the same CardAspectBinding shape as
                                // ArticleCardAdapter, but passes 0 as the trailing argument where
                                // that adapter passes 1.
                                CardAspectBinding binding = new CardAspectBinding((MaterialCardView) root, image, title, subtitle, stamps, expiry, 0);
                                return new CampaignCardViewHolder(binding, this.displayMetrics, this.listener);
                            }
                        }
                    }
                }
            }
            String idName = root.getResources().getResourceName(id);
            // Because the throw happens when the holder is created, a layout lacking any of the
            // five views fails on the first card row, before any binding runs.
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        } else {
            // Placeholder rows are inflated through FrameLayoutBinding.inflate, with no child
            // check here, and get clickHandler.
            FrameLayoutBinding binding = FrameLayoutBinding.inflate(ViewExtensionsKt.layoutInflater(parent), parent);
            return new ViewHolderHost(binding, this.clickHandler);
        }
    }
}
