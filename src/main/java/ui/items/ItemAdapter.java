/*
 * Drives a RecyclerView from a flat list of items and a list of ItemType rules. getItemViewType
 * picks the first rule whose matcher returns TRUE for the item and its position.
 * onCreateViewHolder inflates the layout of the first rule with the requested view type.
 * onBindViewHolder hands the holder's view, the item and the adapter position to that rule's
 * binder. Rules are searched in list order, so earlier entries win when matchers or view types
 * overlap.
 */
package ui.items;

import app.notification.ValueMapper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public RecyclerView recyclerView;
    public ViewPager2 viewPager;
    public ValueMapper valueMapper;
    public ArrayList types;
    public int position;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Any exception returns view type 0, including the no-match error thrown in the loop and
        // an out-of-range index. The rules therefore need an ItemType with viewType 0, or
        // onCreateViewHolder throws for unmatched items.
        try {
            Object item = this.items.get(i);
            Iterator iterator = this.types.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                next = iterator.next();
            } while (!Boolean.TRUE.equals(((ItemType) next).matcher.invoke(item, i)));
            return ((ItemType) next).viewType;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object item = this.items.get(i);
        for (ItemType itemType : (ArrayList<ItemType>) this.types) {
            if (itemType.viewType == itemViewHolder.viewType) {
                // Uses the view type stored in the holder rather than calling getItemViewType
                // again.
                itemType.binder.bind(itemViewHolder.view, item, (Integer) itemViewHolder.getAdapterPosition());
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        for (ItemType itemType : (ArrayList<ItemType>) this.types) {
            if (itemType.viewType == i) {
                View view = LayoutInflater.from(parent.getContext()).inflate(itemType.layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                return new ItemViewHolder(view, i);
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
