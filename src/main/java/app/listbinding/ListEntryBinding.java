package app.listbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

/** Binding of one row of a label and a value (list_item_entry): an expiry date and its points. */
public final class ListEntryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;

    private ListEntryBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView valueText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public static ListEntryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.list_item_entry, parent, false);
        return new ListEntryBinding((ConstraintLayout) root, root.findViewById(R.id.label_text),
                root.findViewById(R.id.value_text));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
