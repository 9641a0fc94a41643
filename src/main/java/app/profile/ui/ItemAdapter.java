/*
 * List adapter that inflates a ListEntryBinding row for each new holder and binds the ExpiryItem
 * at each position through ItemViewHolder.
 */
package app.profile.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listbinding.ListEntryBinding;
import profile.ExpiryItem;
import app.ui.list.AsyncItemAdapter;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends AsyncItemAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemViewHolder(ListEntryBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ExpiryItem item = (ExpiryItem) getItemOrNull(position);
        // When getItemOrNull gives null for the position, binding is skipped and the holder keeps
        // whatever it showed before.
        if (item != null) {
            viewHolder.bindItem(item);
        }
    }
}
