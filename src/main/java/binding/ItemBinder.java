package binding;

import android.view.View;

/**
 * Binds one item to the row view inflated for its type; the position is the row's adapter position.
 */
public interface ItemBinder {
    void bind(View view, Object item, Integer position);
}
