/*
 * Zero-argument callbacks bound to a CreatePinFragment, with behaviour chosen by variant. Variants
 * 0 and 1 make sure the shared DialogHolder.dialog exists for a live activity, pass it to
 * DialogUtils.inflateDialog with a fixed layout id, clear the returned window's background, and
 * hide the fragment's error text. CreatePinFlowCollector hands these two to UiStateHandler. Any
 * other variant navigates to a fixed destination with previous_deeplink set to null. The dialog is
 * shared static state: CreatePinEventHandler dismisses it and resets the holder to null, so the
 * next call here builds a fresh one.
 */
package app.notification2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.feature.signup.CreatePinFragment;
import app.binding.OtpVerifyBinding;
import navigation.DialogUtils;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import dialog.DialogHolder;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePinDialogAction implements Function0 {

    public final int variant;
    public final CreatePinFragment fragment;

    public CreatePinDialogAction(CreatePinFragment fragment1, int n) {
        this.variant = n;
        this.fragment = fragment1;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 run identical steps.
        switch (this.variant) {
            case 0:
                CreatePinFragment fragment = this.fragment;
                FragmentActivity hostActivity = fragment.requireActivity();
                // If the activity is destroyed, dialog setup is skipped so it never hosts a new
                // dialog; the error text is still hidden below.
                if (!hostActivity.isDestroyed()) {
                    // An existing shared dialog is reused; a new one is created only after the
                    // holder has been cleared.
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(hostActivity);
                    }
                    Dialog dialog = DialogHolder.dialog;
                    if (dialog != null) {
                        Window showDialogAndGetWindow2 = DialogUtils.inflateDialog(hostActivity, 2131558551, null, dialog, false);
                        // A null window is tolerated; otherwise its background drawable is
                        // removed.
                        if (showDialogAndGetWindow2 != null) {
                            showDialogAndGetWindow2.setBackgroundDrawable(null);
                        }
                    }
                }
                ViewBinding viewBindingHolder1 = fragment.bindingHolder;
                // bindingHolder must already be set, or checkNotNull throws before the error text
                // is touched.
                Intrinsics.checkNotNull(viewBindingHolder1);
                ViewExtensionsKt.hide(((OtpVerifyBinding) viewBindingHolder1).tvErrorMessage);
                return Unit.INSTANCE;
            case 1:
                CreatePinFragment fragment1 = this.fragment;
                FragmentActivity hostActivity1 = fragment1.requireActivity();
                if (!hostActivity1.isDestroyed()) {
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(hostActivity1);
                    }
                    Dialog dialog1 = DialogHolder.dialog;
                    if (dialog1 != null) {
                        Window showDialogAndGetWindow3 = DialogUtils.inflateDialog(hostActivity1, 2131558551, null, dialog1, false);
                        if (showDialogAndGetWindow3 != null) {
                            showDialogAndGetWindow3.setBackgroundDrawable(null);
                        }
                    }
                }
                ViewBinding viewBindingHolder12 = fragment1.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder12);
                ViewExtensionsKt.hide(((OtpVerifyBinding) viewBindingHolder12).tvErrorMessage);
                return Unit.INSTANCE;
            default:
                androidx.navigation.NavController navController = Q1_2.l(this.fragment);
                // getClass() serves only to dereference the controller, so a null controller
                // throws here.
                navController.getClass();

                Bundle bundle2 = new Bundle();
                // previous_deeplink is written explicitly as null in the destination's arguments.
                bundle2.putString("previous_deeplink", null);
                navController.navigate(2131361931, bundle2, null);

                return Unit.INSTANCE;
        }
    }
}
