package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding of fragment_update_pin, made by UpdatePinFragment.inflateBinding: the current, new and
 * confirmation PIN fields, the submit and back buttons and the message text. The PIN fields are
 * read under the several names their callers use (otpView1 = oldPin = oldPinInput = pinView).
 */
public final class PinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final OtpTextView otpView1, oldPin, oldPinInput, pinView;
    @NonNull
    public final OtpTextView otpView2, newPin, newPinInput;
    @NonNull
    public final OtpTextView otpView3, confirmPin, confirmPinInput;
    @NonNull
    public final TextView titleView, errorText;

    public PinBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button submitButton,
            @NonNull ImageView backButton, @NonNull OtpTextView otpView3,
            @NonNull OtpTextView otpView2, @NonNull OtpTextView otpView1,
            @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.otpView1 = oldPin = oldPinInput = pinView = otpView1;
        this.otpView2 = newPin = newPinInput = otpView2;
        this.otpView3 = confirmPin = confirmPinInput = otpView3;
        this.titleView = errorText = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
