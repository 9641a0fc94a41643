/*
 * Reacts to results of the PIN update flow on UpdatePinFragment, and mode picks the reaction. Mode
 * 0 hides the error text, and mode 1 shows the given message in it. Mode 2 navigates to the OTP
 * step with the phone number and all three entered PINs, and any other mode passes the message to
 * d_2.x with the fragment's context. UpdatePinFlowCollector builds these instances per mode.
 */
package app.profile.ui;

import android.app.Dialog;

import app.binding.PinBinding;
import navigation.DialogUtils;
import androidx.viewbinding.ViewBinding;
import dialog.DialogHolder;

import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;

import com.bumptech.glide.d_2;
import com.garlelio.customer.appbase.core.BaseFragment;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.profile.UpdatePinFragment;
import com.garlelio.customer.feature.profile.vos.UpdatePinOTPConfigVO;

import kotlin.Unit;
import model.GeneralMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePinCallback implements Function1 {
    /**
     * 0 to 2 select specific reactions; any other value takes the default branch.
     */
    public final int mode;
    public final UpdatePinFragment fragment;

    public UpdatePinCallback(UpdatePinFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // The string is only checked for null; its content is unused.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ViewBinding viewBindingHolder = this.fragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder);
                ViewExtensionsKt.hide(((PinBinding) viewBindingHolder).errorText);
                return Unit.INSTANCE;
            case 1:
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "msg");
                // Every non-zero mode first dismisses the shared dialog if it is showing and
                // clears the holder, before touching the view or navigating.
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = (Dialog) null;
                }
                BaseFragment baseFragment = this.fragment;
                ViewBinding viewBindingHolder2 = baseFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder2);
                // The error text is made visible before its message is set; each read of
                // bindingHolder throws if the binding is null.
                ViewExtensionsKt.show(((PinBinding) viewBindingHolder2).errorText);
                ViewBinding viewBindingHolder3 = baseFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder3);
                ((PinBinding) viewBindingHolder3).errorText.setText(message);
                return Unit.INSTANCE;
            case 2:
                // The GeneralMessage content is unused; reaching this branch is what triggers
                // navigation.
                Intrinsics.checkNotNullParameter((GeneralMessage) obj, "it");
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismissDialog(dialog2);
                    DialogHolder.dialog = (Dialog) null;
                }
                UpdatePinFragment fragment = this.fragment;
                NavController controller = Q1_2.l(fragment);
                // The title comes from one of the fragment's string resources.
                String title = fragment.getString(2132017622);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // The phone number comes from the navigation arguments the fragment was opened
                // with.
                UpdatePinArgs updatePinArgs = (UpdatePinArgs) fragment.navArgs.getValue();
                ViewBinding viewBindingHolder4 = fragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder4);
                String otp = ((PinBinding) viewBindingHolder4).oldPinInput.getOtp();
                // A null code from any PIN input becomes an empty string, so the config gets
                // non-null old, new and confirm values.
                if (otp == null) {
                    otp = "";
                }
                ViewBinding viewBindingHolder5 = fragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder5);
                String otp2 = ((PinBinding) viewBindingHolder5).newPinInput.getOtp();
                if (otp2 == null) {
                    otp2 = "";
                }
                ViewBinding viewBindingHolder6 = fragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder6);
                String otp3 = ((PinBinding) viewBindingHolder6).confirmPinInput.getOtp();
                if (otp3 == null) {
                    otp3 = "";
                }
                // The config takes its fields in this order: title, phone, old PIN, new PIN,
                // confirm PIN.
                controller.navigate(
                        new UpdatePinDirections(
                                new UpdatePinOTPConfigVO(
                                        title,
                                        updatePinArgs.phone,
                                        otp,
                                        otp2,
                                        otp3)));
                return Unit.INSTANCE;
            default:
                String message2 = (String) obj;
                Intrinsics.checkNotNullParameter(message2, "msg");
                Dialog dialog3 = DialogHolder.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    DialogUtils.dismissDialog(dialog3);
                    DialogHolder.dialog = (Dialog) null;
                }
                // requireContext throws IllegalStateException if the fragment is not attached.
                d_2.x(this.fragment.requireContext(), message2);
                return Unit.INSTANCE;
        }
    }
}
