package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.aabhasjindal.otptextview.OtpTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a constraint root with a submit button, a logo, two OtpTextView fields and three
 * text views.
 */
public final class OtpVerifyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final OtpTextView otpInputView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView resendView;

    /**
     * otpView and otpInputView share a type, as do the three TextViews, so the argument order must
     * match the fields; a swap still compiles.
     */
    public OtpVerifyBinding(@NonNull final ConstraintLayout rootLayout,
                             @NonNull final Button submitButton,
                             @NonNull final ImageView logoView,
                             @NonNull final OtpTextView otpView,
                             @NonNull final OtpTextView otpInputView,
                             @NonNull final TextView titleView,
                             @NonNull final TextView subtitleView,
                             @NonNull final TextView resendView) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.logoView = logoView;
        this.otpView = otpView;
        this.otpInputView = otpInputView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.resendView = resendView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constraint root.
        return rootLayout;
    }
}
