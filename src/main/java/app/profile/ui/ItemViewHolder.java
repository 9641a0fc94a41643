package app.profile.ui;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listbinding.ListEntryBinding;
import app.listitem.ListEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends app.ui.list.ItemViewHolder {
    public final ListEntryBinding binding;

    public ItemViewHolder(ListEntryBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        bindItem((ListEntry) item);
    }

    public final void bindItem(ListEntry item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ((AppCompatTextView) this.binding.valueText).setText(this.itemView.getContext().getString(2132017385, item.value));
        ((AppCompatTextView) this.binding.labelText).setText(item.label);
    }
}
