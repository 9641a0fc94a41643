package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding of fragment_sign_up_otp_verify: back button, title and subtitle, the code entry, the
 * error text, the resend countdown and the request-again link.
 */
public final class SignUpOtpVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final OtpTextView otpInput;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView resendText;

    private SignUpOtpVerifyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backButton,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull OtpTextView otpInput,
            @NonNull TextView tvErrorMessage, @NonNull TextView timerText, @NonNull TextView resendText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.otpInput = otpInput;
        this.tvErrorMessage = tvErrorMessage;
        this.timerText = timerText;
        this.resendText = resendText;
    }

    @NonNull
    public static SignUpOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_sign_up_otp_verify, null, false);
        return new SignUpOtpVerifyBinding((ConstraintLayout) root, root.findViewById(R.id.back_button),
                root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.otp_input), root.findViewById(R.id.tv_error_message),
                root.findViewById(R.id.timer_text), root.findViewById(R.id.resend_text));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
