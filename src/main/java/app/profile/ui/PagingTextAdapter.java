package app.profile.ui;

import android.view.ViewGroup;

import app.cache.dao.TextItemBinding;
import app.profile.model.ProfileListItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.u_2;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import f2.b_2;
import f2.j0_2;

import zb.h_2;

/**
 * Paging adapter of single-label text rows; item identity and changes come from the supplied diff
 * callback.
 */
public final class PagingTextAdapter extends u_2 {

    public PagingTextAdapter(b_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void l(j0_2 holder, int i) {
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        ProfileListItem profileListItem = (ProfileListItem) x(i);
        // A null item leaves the text untouched, so a recycled holder keeps showing its previous
        // label.
        if (profileListItem != null) {
            ((AppCompatTextView) textViewHolder.binding.textView).setText(profileListItem.label);
        }
    }

    @Override
    public final j0_2 m(ViewGroup viewGroup, int i) {
        h_2.f(viewGroup, "parent");
        // Every row uses TextViewHolder whatever view type i is.
        TextItemBinding inflate = TextItemBinding.inflate(ViewExtensionsKt.layoutInflater(viewGroup), viewGroup);
        return new TextViewHolder(inflate);
    }
}
