package app.ui.list;

import f2.F_2;
import f2.L_2;
import f2.d_2;
import f2.f;
import f2.j0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 列表 adapter，有兩種模式：
 * mode 0 由差異計算器持有列表，並在後台執行緒上計算列表差異；
 * mode 1 直接持有一個 [List]。
 */
public abstract class AsyncItemAdapter extends L_2 {

    /**
     * Mode 1 is set only by the no-argument constructor and mode 0 only by the diff-callback one.
     * items holds an f in mode 0 and a List in mode 1, so every cast below depends on mode.
     */
    public final int mode;
    public Object items;

    public AsyncItemAdapter() {
        mode = 1;
        this.items = new ArrayList<>();
    }

    @Override
    public final int c() {
        if (mode == 0) {
            return ((f) this.items).f.size();
        } else {
            List items = (List) this.items;
            return items != null ? items.size() : 0;
        }
    }

    @Override
    public void l(j0_2 viewHolder, int position) {
        bindItem((ItemViewHolder) viewHolder, position);
    }

    /**
     * Casts items to f, so this works only in mode 0.
     */
    public Object getItem(int position) {
        return ((f) this.items).f.get(position);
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
        holder.bind(getItem(position));
    }

    /**
     * 提交新列表；新舊列表皆非 null 時，於後台執行緒計算差異。
     */
    public void submitList(List newList) {
        f differ = (f) this.items;
        // The counter goes up on every call, even when the same list is passed again. The new
        // value is handed to the background task.
        int generation = ++differ.g;
        List oldList = differ.e;
        // Passing the same instance again does nothing, so changes made in place to the current
        // list are never diffed.
        if (newList != oldList) {
            V4.b_2 updateCallback = differ.a;
            // oldList cannot be null here, because newList and oldList differ. The shown list
            // becomes an empty immutable list.
            if (newList == null) {
                int size = oldList.size();
                differ.e = null;
                differ.f = Collections.emptyList();
                updateCallback.a(0, size);
                differ.a();
            } else if (oldList == null) {
                differ.e = newList;
                differ.f = Collections.unmodifiableList(newList);
                updateCallback.d(0, newList.size());
                differ.a();
            } else {
                ((ExecutorService) differ.b.s).execute(new d_2(differ, oldList, newList, generation));
            }
        }
    }

    public AsyncItemAdapter(f2.b_2 diffCallback) {
        mode = 0;
        F_2 listListener = new F_2(this);
        // 讀取靜態欄位，確保差異計算器類別已初始化
        Object ignored = f.h;
        V4.b_2 updateCallback = new V4.b_2(this, 22);
        // 共用的後台差異計算執行緒池，只建立一次
        synchronized (f2.b_2.a) {
            if (f2.b_2.b == null) {
                f2.b_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService diffExecutor = f2.b_2.b;
        e2.a_2 config = new e2.a_2(3, diffExecutor, diffCallback);
        f differ = new f(updateCallback, config);
        // items is set before the listener is added, so the differ is already reachable through
        // items when the listener is registered.
        this.items = differ;
        differ.d.add(listListener);
    }
}
