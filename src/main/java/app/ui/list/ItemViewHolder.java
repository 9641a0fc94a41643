/*
 * Base view holder whose subclasses show one list item by implementing bind, which receives the
 * item object.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表項目的 view holder，由 [bind] 綁定資料。
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public abstract void bind(Object item);

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
