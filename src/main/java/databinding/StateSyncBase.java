package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the address sheet (sheet_address): search box, list and title. */
public final class StateSyncBase implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView text;

    public StateSyncBase(@NonNull ConstraintLayout container, @NonNull EditText editText, @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull TextView text) {
        this.container = container;
        this.editText = editText;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }
}
