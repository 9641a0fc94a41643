package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * A list set up on a recycler view (com.bumptech.glide.d_2.a): one row layout, filled for each
 * item by the binder. A setup on a view pager would hold viewPager instead; this one never does.
 */
public final class ListSetup {
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager = null;
    public final ListAdapter<Object, RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    public ListSetup(RecyclerView recyclerView, int layout, Function2<?, View, ?> binder) {
        this.recyclerView = recyclerView;
        Function2<Object, View, ?> bind = (Function2<Object, View, ?>) binder;
        this.adapter = new ListAdapter<Object, RecyclerView.ViewHolder>(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return Objects.equals(oldItem, newItem);
            }
        }) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bind.invoke(getItem(position), holder.itemView);
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
