package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.components.CustomPhoneEditText;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding of fragment_login, built by LoginFragment.inflateBinding: the login button (ivBack), the
 * phone field, the back image (btnLogin), the PIN entry, the error text, and the forgot-PIN and
 * register links.
 */
public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button ivBack;
    @NonNull
    public final CustomPhoneEditText textViewOtp;
    @NonNull
    public final ImageView btnLogin;
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final TextView btnSupport;
    @NonNull
    public final TextView btnRegister;

    public FragmentLoginBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button ivBack,
            @NonNull CustomPhoneEditText textViewOtp, @NonNull ImageView btnLogin, @NonNull OtpTextView otpView,
            @NonNull TextView tvErrorMessage, @NonNull TextView btnSupport, @NonNull TextView btnRegister) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.textViewOtp = textViewOtp;
        this.btnLogin = btnLogin;
        this.otpView = otpView;
        this.tvErrorMessage = tvErrorMessage;
        this.btnSupport = btnSupport;
        this.btnRegister = btnRegister;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
