package listbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included list box: a vertical layout around a recycler view. kind tells which
 * layout it was bound from (4: the verified-QR screen's list).
 */
public final class ListContainerBinding implements ViewBinding {
    public final int kind;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ListContainerBinding(int kind, @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
