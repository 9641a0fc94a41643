package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding for the language screen (fragment_language_change): the language radio group and the
 * button under it.
 */
public final class LanguageChangeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button button;
    @NonNull
    public final RadioGroup group;

    public LanguageChangeBinding(@NonNull final LinearLayout rootLayout, @NonNull final Button button,
                                 @NonNull final RadioGroup group) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.group = group;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_language_change, null, false));
    }

    @NonNull
    public static LanguageChangeBinding bind(@NonNull View view) {
        int id = R.id.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.group;
            RadioGroup group = ViewBindings.findChildViewById(view, id);
            if (group != null) {
                return new LanguageChangeBinding((LinearLayout) view, button, group);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
