package app.cache.dao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

/** Binding of a one-label row (list_item_text). */
public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView textView;

    private TextItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.list_item_text, parent, false);
        return new TextItemBinding((ConstraintLayout) root, root.findViewById(R.id.label_text));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
