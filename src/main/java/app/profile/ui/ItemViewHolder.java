/*
 * Row holder that shows one ExpiryItem: its points formatted into a string resource and its date
 * as plain text.
 */
package app.profile.ui;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listbinding.ListEntryBinding;
import profile.ExpiryItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends app.ui.list.ItemViewHolder {
    public final ListEntryBinding binding;

    public ItemViewHolder(ListEntryBinding binding) {
        // The binding root becomes the item view, so bindItem resolves strings through itemView's
        // context.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        // The generic bind casts to ExpiryItem, so any other item type throws ClassCastException.
        bindItem((ExpiryItem) item);
    }

    public final void bindItem(ExpiryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ((AppCompatTextView) this.binding.valueText).setText(this.itemView.getContext().getString(2132017385, item.getPoint()));
        ((AppCompatTextView) this.binding.labelText).setText(item.getDate());
    }
}
