package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

/**
 * Binding for the gift receiver search: the phone number field (read as phoneInput by the screen
 * and as input by its search click), search and scan buttons, back and clear icons.
 */
public final class PhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText input;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final Button scanButton;

    public PhoneBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backIcon, @NonNull EditText phoneInput,
                        @NonNull ImageView clearIcon, @NonNull Button searchButton, @NonNull Button scanButton) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.phoneInput = phoneInput;
        this.input = phoneInput;
        this.clearIcon = clearIcon;
        this.searchButton = searchButton;
        this.scanButton = scanButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PhoneBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_gift_search_mobile_number, null, false);
        return new PhoneBinding((LinearLayout) root, root.findViewById(R.id.iv_back), root.findViewById(R.id.et_phone),
                root.findViewById(R.id.iv_clear), root.findViewById(R.id.btn_search), root.findViewById(R.id.btn_scan));
    }
}
