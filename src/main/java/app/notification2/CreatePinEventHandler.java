/*
 * One-argument callbacks that react to the outcome of CreatePinFragment's requests, chosen by
 * variant. Every variant first dismisses the shared DialogHolder.dialog if it is showing and
 * clears the holder, so CreatePinDialogAction builds a new dialog next time. Variant 0 takes a
 * Customer, copies its identifier into the sign-up data reached through the fragment's navigation
 * arguments, and navigates onward. Variants 1 and 3 show the given message in the error text view.
 * Variant 2 passes an alert config to c_2.y and records an analytics event. CreatePinFlowCollector
 * pairs 0 with 1 and 2 with 3.
 */
package app.notification2;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.domain.feature.authentication.model.SignUpData;
import com.garlelio.customer.feature.general.GeneralViewModel;
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO;
import com.garlelio.customer.feature.signup.CreatePinFragment;
import app.binding.OtpVerifyBinding;
import app.customer.model2.Customer;
import app.ui2.AlertDialogConfig;
import analytics.TrackEventKt;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import dialog.DialogHolder;
import navigation.DialogUtils;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePinEventHandler implements Function1 {

    public final int variant;
    public final CreatePinFragment fragment;

    public CreatePinEventHandler(CreatePinFragment fragment1, int n) {
        this.variant = n;
        this.fragment = fragment1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Customer customer = (Customer) obj;
                // A null Customer throws here, before any dialog or navigation state changes.
                Intrinsics.checkNotNullParameter(customer, "data");
                Dialog dialog = DialogHolder.dialog;
                // Only a dialog that is showing is dismissed and cleared; a hidden one stays in
                // the holder and is reused.
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismiss(dialog);
                    DialogHolder.dialog = null;
                }
                CreatePinFragment fragment = this.fragment;
                // The identifier is written into the SignUpData reached through
                // getNavArgs().signUp. The two null checks skip the write when there is no config
                // or no data.
                SignUpOTPConfigVO signUp = fragment.getNavArgs().signUp;
                if (signUp != null) {
                    SignUpData signUpData = signUp.signUpData;
                    if (signUpData != null) {
                        signUpData.identifier = customer.identifier;
                    }
                }
                androidx.navigation.NavController navController = Q1_2.l(fragment);
                // getNavArgs().signUp is read again here, and that config is the one passed on.
                SignUpOTPConfigVO nextSignUpConfig = fragment.getNavArgs().signUp;
                // Only the sign-up config is forwarded, with milliSecond 60000; forgotPin,
                // loginOtp and previousDeeplink are null.
                ActionCreatePinToSignUpOtpVerify navDir = new ActionCreatePinToSignUpOtpVerify(60000, nextSignUpConfig, null, null, null);
                navController.navigate(navDir);
                ViewBinding viewBindingHolder = fragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder);
                // The binding is still read after navigate, so it must be non-null at this point.
                ViewExtensionsKt.hide(((OtpVerifyBinding) viewBindingHolder).tvErrorMessage);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "msg");
                Dialog dialog1 = DialogHolder.dialog;
                if (dialog1 != null && dialog1.isShowing()) {
                    DialogUtils.dismiss(dialog1);
                    DialogHolder.dialog = null;
                }
                CreatePinFragment fragment2 = this.fragment;
                // The error view is made visible first, then its text is set to the message.
                ViewExtensionsKt.show(CreatePinFragment.requireBinding(fragment2).tvErrorMessage);
                ViewBinding viewBindingHolder3 = fragment2.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder3);
                ((OtpVerifyBinding) viewBindingHolder3).tvErrorMessage.setText((String) obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismiss(dialog2);
                    DialogHolder.dialog = null;
                }
                CreatePinFragment fragment3 = this.fragment;
                Context context = fragment3.requireContext();
                // The alert's two texts come from two string resources; getString throws if the
                // fragment is not attached.
                String firstText = fragment3.getString(2132017678);
                Intrinsics.checkNotNullExpressionValue(firstText, "getString(...)");
                String secondText = fragment3.getString(2132017619);
                Intrinsics.checkNotNullExpressionValue(secondText, "getString(...)");
                // The CreatePinDialogAction variant 2 passed alongside the config navigates with
                // previous_deeplink set to null when invoked.
                com.bumptech.glide.c_2.y(context, new AlertDialogConfig(firstText, secondText, Boolean.TRUE, false, 4), new CreatePinDialogAction(fragment3, 2));
                // The event name is sent with an empty parameter map through the fragment's
                // GeneralViewModel.
                TrackEventKt.trackEvent(fragment3.getGeneralViewModel(), "YM_SV_ForgotPassword", kotlin.collections.MapsKt.emptyMap(), false);
                ViewBinding viewBindingHolder4 = fragment3.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder4);
                ViewExtensionsKt.hide(((OtpVerifyBinding) viewBindingHolder4).tvErrorMessage);
                return Unit.INSTANCE;
            default:
                // Same steps as variant 1: dismiss the dialog, show the error view, and set its
                // text to the message.
                Intrinsics.checkNotNullParameter((String) obj, "msg");
                Dialog dialog3 = DialogHolder.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    DialogUtils.dismiss(dialog3);
                    DialogHolder.dialog = null;
                }
                CreatePinFragment fragment4 = this.fragment;
                ViewExtensionsKt.show(CreatePinFragment.requireBinding(fragment4).tvErrorMessage);
                ViewBinding viewBindingHolder6 = fragment4.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder6);
                ((OtpVerifyBinding) viewBindingHolder6).tvErrorMessage.setText((String) obj);
                return Unit.INSTANCE;
        }
    }
}
