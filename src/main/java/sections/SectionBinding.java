package sections;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the home screen's empty state (discover_section in fragment_home), shown when no
 * popular brand, campaign or reward is there.
 */
public final class SectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public SectionBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SectionBinding bind(@NonNull View view) {
        return new SectionBinding((LinearLayout) view);
    }
}
