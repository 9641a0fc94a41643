/*
 * Pages ProfileListItem rows into a RecyclerView, inflating a TextItemBinding for each row and
 * writing each item's label into its text view; count reports the adapter's item count for
 * EmptyState.
 */
package app.profile.ui;

import android.view.ViewGroup;

import app.cache.dao.TextItemBinding;
import app.profile.model.ProfileListItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PagingTextAdapter extends PagingDataAdapter implements EmptyState {

    /**
     * The diff callback decides when PagingDataAdapter treats two items as the same row or as the
     * same content.
     */
    public PagingTextAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        ProfileListItem profileListItem = (ProfileListItem) getItem(i);
        // getItem returns null for rows not yet loaded when placeholders are on; such a row keeps
        // whatever text its recycled view already showed.
        if (profileListItem != null) {
            ((AppCompatTextView) textViewHolder.binding.textView).setText(profileListItem.label);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TextItemBinding inflate = TextItemBinding.inflate(ViewExtensionsKt.layoutInflater(viewGroup), viewGroup);
        return new TextViewHolder(inflate);
    }

    /** The rows loaded so far. */
    @Override
    public final int count() {
        return getItemCount();
    }
}
