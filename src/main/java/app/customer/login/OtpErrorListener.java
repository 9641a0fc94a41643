package app.customer.login;

import app.binding.FragmentLoginBinding;

import android.widget.TextView;

import app.startup.PhoneEditor;

import in.aabhasjindal.otptextview.OTPListener;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the login error as soon as the input changes; a complete PIN submits the login as the
 * login button does.
 */
public final class OtpErrorListener implements OTPListener, PhoneEditor {
    public final FragmentLoginBinding binding;

    public OtpErrorListener(FragmentLoginBinding loginBinding) {
        this.binding = loginBinding;
    }

    @Override
    public void onInteractionListener() {
        TextView textView = this.binding.tvErrorMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "tvErrorMessage");
        ViewExtensionsKt.hide(textView);
    }

    @Override
    public void onOTPComplete(String otp) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        this.binding.ivBack.performClick();
    }
}
