package app.profile.ui;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.binding.PinBinding;

import com.garlelio.customer.R;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.profile.UpdatePinFragment;

import dialog.DialogHolder;

import navigation.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the shared loading dialog over the change-PIN screen and closes the keyboard (kind 6 of
 * the merged app.click.DialogActionSupplier, moved out).
 */
public final class UpdatePinLoadingAction implements Function0 {
    public final UpdatePinFragment target;

    public UpdatePinLoadingAction(UpdatePinFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        UpdatePinFragment updatePinFragment = this.target;
        FragmentActivity updatePinActivity = updatePinFragment.requireActivity();
        if (!updatePinActivity.isDestroyed()) {
            Dialog updatePinDialog = DialogHolder.dialog;
            if (updatePinDialog == null) {
                updatePinDialog = new Dialog(updatePinActivity);
            }
            DialogHolder.dialog = updatePinDialog;
            Dialog updatePinCurrent = DialogHolder.dialog;
            Window updatePinWindow = updatePinCurrent != null ? DialogUtils.inflateDialog(updatePinActivity, R.layout.progress_layout, null, updatePinCurrent, false) : null;
            if (updatePinWindow != null) {
                updatePinWindow.setBackgroundDrawable(null);
            }
        }
        // Runs whether or not the dialog was shown. Throws if the view binding is null.
        PinBinding updatePinBinding = updatePinFragment.bindingHolder;
        Intrinsics.checkNotNull(updatePinBinding);
        ViewExtensionsKt.hideKeyboard(updatePinBinding.pinView);
        return Unit.INSTANCE;
    }
}
