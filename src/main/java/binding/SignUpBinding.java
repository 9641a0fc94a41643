package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.components.CustomPhoneEditText;

/**
 * Binding of fragment_sign_up: the continue button, the phone entry, the back arrow and the
 * log-in link. SignUpFragment.inflateBinding looks the views up.
 */
public final class SignUpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CustomPhoneEditText phoneEditText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView loginText;

    public SignUpBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button submitButton,
                         @NonNull CustomPhoneEditText phoneEditText, @NonNull ImageView backButton,
                         @NonNull TextView loginText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.phoneEditText = phoneEditText;
        this.backButton = backButton;
        this.loginText = loginText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
