/*
 * Holds a text-row binding and, through bind, writes a ProfileListItem's label into its text view;
 * PagingTextAdapter creates these holders but sets the label through the binding directly instead
 * of calling bind.
 */
package app.profile.ui;

import app.cache.dao.TextItemBinding;
import app.profile.model.ProfileListItem;
import app.ui.list.ItemViewHolder;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends ItemViewHolder {
    public final TextItemBinding binding;

    public TextViewHolder(TextItemBinding textItemBinding) {
        super((ConstraintLayout) textItemBinding.root);
        this.binding = textItemBinding;
    }

    @Override
    public void bind(Object object) {
        ProfileListItem profileListItem = (ProfileListItem) object;
        // Throws NullPointerException for a null item.
        Intrinsics.checkNotNullParameter(profileListItem, "item");
        ((AppCompatTextView) this.binding.textView).setText(profileListItem.label);
    }
}
