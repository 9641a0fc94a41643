/*
 * RecyclerView adapter for the address list that is also a Filterable source. getFilter hands out
 * one AddressListFilter created with this adapter. Rows are inflated from a single-text layout and
 * wrapped in AddressRowViewHolder, then bound from the items list inherited from AsyncItemAdapter.
 */
package app.sheets;

import app.ui.list.AsyncItemAdapter;
import app.ui.list.ItemViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlelio.customer.R;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public final class FilterableListAdapter extends AsyncItemAdapter implements Filterable {
    public final AddressPickedCallback repository;
    public final AddressSheetLambda listener;
    public List items2;
    public final AddressListFilter filter;

    public FilterableListAdapter(AddressPickedCallback giftRewardResultCallback, AddressSheetLambda addressSheetLambda) {
        this.repository = giftRewardResultCallback;
        this.listener = addressSheetLambda;
        this.items2 = new ArrayList();
        // One filter instance is made per adapter, so every call to getFilter and every query
        // reuses the same object.
        this.filter = new AddressListFilter(this);
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        List list = (List) this.items;
        // Binding is skipped while the inherited items list is still null, which leaves the row
        // showing whatever it held before.
        if (list != null) {
            holder2.bind(list.get(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewExtensionsKt.layoutInflater(viewGroup).inflate(R.layout.list_item_string, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated layout's root must be a TextView; any other root fails this cast with
        // ClassCastException.
        TextView root = (TextView) view;
        return new AddressRowViewHolder(this, root);
    }
}
