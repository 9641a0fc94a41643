package ui.items;

import android.view.View;

import recycler.RecyclerHolder;

/**
 * Keeps the view and the type it was inflated for, so binding can find the same ItemType.
 */
public final class ItemViewHolder extends RecyclerHolder {
    public final View view;
    public final int viewType;

    public ItemViewHolder(View view, int i) {
        super(view);
        this.view = view;
        this.viewType = i;
    }
}
