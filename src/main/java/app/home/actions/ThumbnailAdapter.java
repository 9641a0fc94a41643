/*
 * Builds RecyclerView rows for possibly-null items. Non-null items get an image-and-title row
 * bound through ImageTextRowBinding with the HomeObserverHandler, and null items get a placeholder
 * with the ClickHandler, both held by ViewHolderHost. ItemDiffCallback kind 0 matches items as
 * PopularBrand by id.
 */
package app.home.actions;

import app.binding.FrameLayoutBinding;
import app.binding.ImageTextRowBinding;
import app.ui.list.AsyncItemAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailAdapter extends AsyncItemAdapter {
    public final HomeObserverHandler listener;
    public final ClickHandler clickHandler;
    public final int itemViewType = 1;
    public final int placeholderViewType = 2;

    public ThumbnailAdapter(HomeObserverHandler listener, ClickHandler clickHandler) {
        super(new ItemDiffCallback(0));
        this.listener = listener;
        this.clickHandler = clickHandler;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only 1 or 2 is returned, and onCreateViewHolder sends anything other than 1 to the
        // placeholder branch.
        return (getItem(position) != null) ? this.itemViewType : this.placeholderViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == this.itemViewType) {
            View root = ViewExtensionsKt.layoutInflater(parent).inflate(2131558568, parent, false);
            // id is set to the view being checked before each lookup, so the exception below names
            // whichever of the two children is missing first.
            int id = 2131362429;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131362429);
            if (image != null) {
                id = 2131362956;
                TextView title = (TextView) ViewBindings.findChildViewById(root, 2131362956);
                if (title != null) {
                    // The root is cast to LinearLayout, so a layout with another root type throws
                    // ClassCastException here.
                    ImageTextRowBinding binding = new ImageTextRowBinding((LinearLayout) root, image, title);
                    return new ViewHolderHost(binding, this.listener);
                }
            }
            String idName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        } else {
            // Unlike the placeholders in the other two adapters, this one inflates its own layout
            // and requires one ImageView child before wrapping the root, cast to FrameLayout, in
            // FrameLayoutBinding.
            View root = ViewExtensionsKt.layoutInflater(parent).inflate(2131558561, parent, false);
            if (((ImageView) ViewBindings.findChildViewById(root, 2131362461)) == null) {
                String idName = root.getResources().getResourceName(2131362461);
                throw new NullPointerException("Missing required view with ID: ".concat(idName));
            }
            FrameLayoutBinding binding = new FrameLayoutBinding((FrameLayout) root, 0);
            return new ViewHolderHost(binding, this.clickHandler);
        }
    }
}
