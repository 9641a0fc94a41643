/*
 * OTP input listener that keeps the error message hidden while the user types. Typing events reach
 * onInteractionListener and a finished code reaches onOTPComplete. The OtpVerifyBinding passed to
 * the constructor is its only state.
 */
package app.notification2;

import android.widget.TextView;

import app.binding.OtpVerifyBinding;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import in.aabhasjindal.otptextview.OTPListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both variants behave the same. Each change hides the binding's error text, and a complete code
 * is only checked for null.
 */
public final class ErrorViewCallbacks implements OTPListener {
    public final int variant;
    public final OtpVerifyBinding binding;

    public ErrorViewCallbacks(OtpVerifyBinding b, int n) {
        this.variant = n;
        this.binding = b;
    }

    @Override
    public final void onInteractionListener() {

        TextView tvErrorMessage = null;

        switch (this.variant) {
            case 0:
                tvErrorMessage = binding.tvErrorMessage;
                // checkNotNullExpressionValue throws if the binding's tvErrorMessage is null,
                // before hide runs.
                Intrinsics.checkNotNullExpressionValue(tvErrorMessage, "tvErrorMessage");
                ViewExtensionsKt.hide(tvErrorMessage);
                return;
            default:
                tvErrorMessage = binding.tvErrorMessage;
                Intrinsics.checkNotNullExpressionValue(tvErrorMessage, "tvErrorMessage");
                ViewExtensionsKt.hide(tvErrorMessage);
                return;
        }
    }

    @Override
    public final void onOTPComplete(String str) {
        switch (this.variant) {
            case 0:
                // A null otp throws; a non-null code returns with no effect.
                Intrinsics.checkNotNullParameter(str, "otp");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "otp");
                return;
        }
    }
}
