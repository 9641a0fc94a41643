/*
 * Builds list rows for a RecyclerView whose items may be null. getItemViewType sends a non-null
 * item to a five-view card layout and a null item to a placeholder, and onCreateViewHolder builds
 * the matching holder. Card holders get the HomeObserverHandler and placeholders get the
 * ClickHandler, both wrapped in ViewHolderHost. Item changes are diffed through ItemDiffCallback
 * kind 2, while notifyChanged skips diffing and forces a full redraw.
 */
package app.home.actions;

import app.binding.CardAspectBinding;
import app.binding.FrameLayoutBinding;
import app.ui.list.AsyncItemAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.components.AspectRatioImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleCardAdapter extends AsyncItemAdapter {
    public final HomeObserverHandler listener;
    public final ClickHandler clickHandler;
    public final int itemViewType = 1;
    public final int placeholderViewType = 2;

    public ArticleCardAdapter(HomeObserverHandler listener, ClickHandler clickHandler) {
        // Kind 2 makes DiffUtil match items as PopularReward by id and compare their contents with
        // equals.
        super(new ItemDiffCallback(2));
        this.listener = listener;
        this.clickHandler = clickHandler;
    }

    @Override
    public final int getItemViewType(int position) {
        // The result must match a branch in onCreateViewHolder, where 1 builds a card and any
        // other value builds a placeholder.
        return (getItem(position) != null) ? this.itemViewType : this.placeholderViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == this.itemViewType) {
            // parent only supplies layout params, and false leaves attaching the view to
            // RecyclerView.
            View root = ViewExtensionsKt.layoutInflater(parent).inflate(2131558570, parent, false);
            // id is reassigned before each lookup to the child being looked up, so when a lookup
            // returns null the exception below names that child. For example, if the image is
            // found but the title is missing, id still holds the title's id at the throw.
            int id = 2131362459;
            AspectRatioImageView image = (AspectRatioImageView) ViewBindings.findChildViewById(root, 2131362459);
            if (image != null) {
                id = 2131363032;
                TextView title = (TextView) ViewBindings.findChildViewById(root, 2131363032);
                if (title != null) {
                    id = 2131363033;
                    TextView category = (TextView) ViewBindings.findChildViewById(root, 2131363033);
                    if (category != null) {
                        id = 2131363039;
                        TextView state = (TextView) ViewBindings.findChildViewById(root, 2131363039);
                        if (state != null) {
                            id = 2131363040;
                            TextView count = (TextView) ViewBindings.findChildViewById(root, 2131363040);
                            if (count != null) {
                                // The root is cast to MaterialCardView, so a layout whose root is
                                // of another type throws ClassCastException here.
                                CardAspectBinding binding = new CardAspectBinding((MaterialCardView) root, image, title, category, state, count, 1);
                                return new ViewHolderHost(binding, this.listener);
                            }
                        }
                    }
                }
            }
            String idName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        } else {
            // Placeholder rows get clickHandler.
            FrameLayoutBinding binding = FrameLayoutBinding.inflate(ViewExtensionsKt.layoutInflater(parent), parent);
            return new ViewHolderHost(binding, this.clickHandler);
        }
    }

    /** Redraws every item, for balances changed in place in the current list. */
    public final void notifyChanged() {
        // No ItemDiffCallback check runs on this path, and every bound row is rebound.
        notifyDataSetChanged();
    }
}
