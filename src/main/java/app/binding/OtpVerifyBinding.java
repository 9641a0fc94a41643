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
 * Binding of fragment_create_pin: a constraint root with a submit button, the back arrow, the new
 * and confirm PIN fields, the error text, subtitle and title.
 */
public final class OtpVerifyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final OtpTextView confirmOtpView;
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    // The names OtpSubmitClickListener reads for otpView, confirmOtpView and tvErrorMessage.
    @NonNull
    public final OtpTextView tilOtpConfirm;
    @NonNull
    public final OtpTextView etOtpConfirm;
    @NonNull
    public final TextView tvErrorBanner;

    /**
     * confirmOtpView and otpView share a type, as do the three TextViews, so the argument order must
     * match the fields; a swap still compiles.
     */
    public OtpVerifyBinding(@NonNull final ConstraintLayout rootLayout,
                             @NonNull final Button submitButton,
                             @NonNull final ImageView imageView,
                             @NonNull final OtpTextView confirmOtpView,
                             @NonNull final OtpTextView otpView,
                             @NonNull final TextView tvErrorMessage,
                             @NonNull final TextView subtitleText,
                             @NonNull final TextView titleText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.confirmOtpView = confirmOtpView;
        this.otpView = otpView;
        this.tvErrorMessage = tvErrorMessage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tilOtpConfirm = otpView;
        this.etOtpConfirm = confirmOtpView;
        this.tvErrorBanner = tvErrorMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constraint root.
        return rootLayout;
    }
}
