/*
 * Holds an inflated row view together with the view type it was created for, which the adapter
 * uses to pick the binder.
 */
package ui.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View view;
    public final int viewType;

    public ItemViewHolder(View view, int i) {
        super(view);
        this.view = view;
        this.viewType = i;
    }
}
