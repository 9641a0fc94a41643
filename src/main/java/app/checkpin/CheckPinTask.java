/*
 * Zero-argument actions that CheckPinCallbacks passes to UiStateHandler.handle and c_2.y. Each one
 * is bound to a CheckPinFragment and chosen by kind. Kinds 0, 3, 5, 7 and 9 show the binding's
 * progress bar, and kind 2 logs the customer out through the activity view model. Kinds 1, 4, 6
 * and 8, and every other value, set the OTP view to the empty string. invoke always returns
 * Unit.INSTANCE, so callers get only the side effect.
 */
package app.checkpin;

import android.widget.ProgressBar;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.general.CheckPinFragment;
import com.garlelio.customer.feature.general.GeneralViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class CheckPinTask implements Function0 {
    public final int kind;
    public final CheckPinFragment fragment;

    public CheckPinTask(CheckPinFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProgressBar progressBar = CheckPinFragment.getBinding(this.fragment).progressBar;
                // Throws if the binding's progressBar is null, so show is never called with null.
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.show(progressBar);
                break;
            case 1:
                // Resets the OTP view's content to the empty string.
                CheckPinFragment.getBinding(this.fragment).otpView.setOTP("");
                break;
            case 2:
                // The view model comes from CheckPinFragment.activityViewModelOf, and both
                // arguments are constants, so every kind-2 call logs out in the same way.
                CheckPinFragment.activityViewModelOf(this.fragment).logoutCustomerFromApp("no", true);
                break;
            case 3:
                progressBar = CheckPinFragment.getBinding(this.fragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.show(progressBar);
                break;
            case 4:
                CheckPinFragment.getBinding(this.fragment).otpView.setOTP("");
                break;
            case 5:
                progressBar = CheckPinFragment.getBinding(this.fragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.show(progressBar);
                break;
            case 6:
                CheckPinFragment.getBinding(this.fragment).otpView.setOTP("");
                break;
            case 7:
                progressBar = CheckPinFragment.getBinding(this.fragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.show(progressBar);
                break;
            case 8:
                CheckPinFragment.getBinding(this.fragment).otpView.setOTP("");
                break;
            case 9:
                progressBar = CheckPinFragment.getBinding(this.fragment).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.show(progressBar);
                break;
            // Reached by kind 10 and above and by negative kinds, and all of them reset the OTP
            // view.
            default:
                CheckPinFragment.getBinding(this.fragment).otpView.setOTP("");
        }
        return Unit.INSTANCE;
    }
}
