package app.ui.list;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 adapter，有兩種模式：
 * mode 0 由差異計算器持有列表，並在後台執行緒上計算列表差異；
 * mode 1 直接持有一個 [List]。
 */
public abstract class AsyncItemAdapter extends RecyclerView.Adapter {

    /**
     * Mode 1 is set only by the no-argument constructor and mode 0 only by the diff-callback one.
     * items holds an AsyncListDiffer in mode 0 and a List in mode 1, so every cast below depends
     * on mode.
     */
    public final int mode;
    public Object items;

    public AsyncItemAdapter() {
        mode = 1;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (mode == 0) {
            return ((AsyncListDiffer) this.items).getCurrentList().size();
        } else {
            List items = (List) this.items;
            return items != null ? items.size() : 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ItemViewHolder) viewHolder, position);
    }

    /**
     * Casts items to AsyncListDiffer, so this works only in mode 0.
     */
    public Object getItem(int position) {
        return ((AsyncListDiffer) this.items).getCurrentList().get(position);
    }

    /**
     * Works only in mode 1. A position at or past the end gives null instead of throwing. A
     * negative position still reaches List.get.
     */
    public Object getItemOrNull(int position) {
        List items = (List) this.items;
        return position < items.size() ? items.get(position) : null;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        holder.bind(mode == 0 ? getItem(position) : getItemOrNull(position));
    }

    /**
     * 提交新列表；新舊列表皆非 null 時，於後台執行緒計算差異。
     */
    public void submitList(List newList) {
        // Passing the same instance again does nothing, so changes made in place to the current
        // list are never diffed.
        ((AsyncListDiffer) this.items).submitList(newList);
    }

    public AsyncItemAdapter(DiffUtil.ItemCallback diffCallback) {
        mode = 0;
        // 共用的後台差異計算執行緒池，只建立一次
        this.items = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(diffCallback).build());
    }
}
