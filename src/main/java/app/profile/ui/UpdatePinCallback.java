package app.profile.ui;

import android.app.Dialog;

import app.binding.PinBinding;
import app.navigation.DialogUtils;
import app.ui.ViewBindingHolder;
import app.ui.dialog.DialogHolder;

import androidx.navigation.e_2;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.appbase.core.BaseFragment;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.profile.UpdatePinFragment;
import com.garlelio.customer.feature.profile.vos.UpdatePinOTPConfigVO;

import mb.g_2;
import model.GeneralMessage;
import yb.k_2;
import zb.h_2;

/**
 * Mode 0 hides the error text, 1 shows a message as error text, 2 moves on to OTP verification
 * with the entered PINs, any other value passes the message to d_2.x.
 */
public final class UpdatePinCallback implements k_2 {
    public final int mode;
    public final UpdatePinFragment fragment;

    public UpdatePinCallback(UpdatePinFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object obj) {
        switch (mode) {
            case 0:
                // The string is only checked; its content is not used.
                h_2.f((String) obj, "it");
                ViewBindingHolder viewBindingHolder = this.fragment.binding;
                h_2.c(viewBindingHolder);
                ViewExtensionsKt.hide(((PinBinding) viewBindingHolder).errorText);
                return g_2.a;
            case 1:
                String message = (String) obj;
                h_2.f(message, "msg");
                // Any shown dialog is dismissed and the shared holder cleared before the error
                // text is made visible and filled.
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = (Dialog) null;
                }
                BaseFragment baseFragment = this.fragment;
                ViewBindingHolder viewBindingHolder2 = baseFragment.binding;
                h_2.c(viewBindingHolder2);
                ViewExtensionsKt.show(((PinBinding) viewBindingHolder2).errorText);
                ViewBindingHolder viewBindingHolder3 = baseFragment.binding;
                h_2.c(viewBindingHolder3);
                ((PinBinding) viewBindingHolder3).errorText.setText(message);
                return g_2.a;
            case 2:
                // The GeneralMessage payload is only checked; what follows uses the entered PINs
                // and the nav args instead.
                h_2.f((GeneralMessage) obj, "it");
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismissDialog(dialog2);
                    DialogHolder.dialog = (Dialog) null;
                }
                UpdatePinFragment fragment = this.fragment;
                e_2 controller = Q1_2.l(fragment);
                String title = fragment.x(2132017622);
                h_2.e(title, "getString(...)");
                UpdatePinArgs updatePinArgs = (UpdatePinArgs) fragment.navArgs.getValue();
                ViewBindingHolder viewBindingHolder4 = fragment.binding;
                h_2.c(viewBindingHolder4);
                String otp = ((PinBinding) viewBindingHolder4).oldPinInput.getOtp();
                // Null PINs become empty strings so the config always carries non-null values.
                if (otp == null) {
                    otp = "";
                }
                ViewBindingHolder viewBindingHolder5 = fragment.binding;
                h_2.c(viewBindingHolder5);
                String otp2 = ((PinBinding) viewBindingHolder5).newPinInput.getOtp();
                if (otp2 == null) {
                    otp2 = "";
                }
                ViewBindingHolder viewBindingHolder6 = fragment.binding;
                h_2.c(viewBindingHolder6);
                String otp3 = ((PinBinding) viewBindingHolder6).confirmPinInput.getOtp();
                if (otp3 == null) {
                    otp3 = "";
                }
                // Argument order is title, phone from the nav args, old PIN, new PIN, confirm PIN;
                // swapping any two changes which PIN the next screen treats as which.
                controller.o(
                        new UpdatePinDirections(
                                new UpdatePinOTPConfigVO(
                                        title,
                                        updatePinArgs.phone,
                                        otp,
                                        otp2,
                                        otp3)));
                return g_2.a;
            default:
                String message2 = (String) obj;
                h_2.f(message2, "msg");
                // The dialog is closed before the message is shown, in the same order as the other
                // failure path.
                Dialog dialog3 = DialogHolder.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    DialogUtils.dismissDialog(dialog3);
                    DialogHolder.dialog = (Dialog) null;
                }
                d_2.x(this.fragment.b0(), message2);
                return g_2.a;
        }
    }
}
