package app.customer.login;

import databinding.LoginBinding;

import android.widget.TextView;

import app.startup.PhoneEditor;

import input.InputCallback;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the login error as soon as the input changes; an entered OTP triggers nothing beyond the
 * null check.
 */
public final class OtpErrorListener implements InputCallback, PhoneEditor {
    public final LoginBinding binding;

    public OtpErrorListener(LoginBinding loginBinding) {
        this.binding = loginBinding;
    }

    @Override
    public void onInputChanged() {
        TextView textView = this.binding.tvErrorMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "tvErrorMessage");
        ViewExtensionsKt.hide(textView);
    }

    @Override
    public void onOtpEntered(String otp) {
        Intrinsics.checkNotNullParameter(otp, "otp");
    }
}
