package settings;

import logging.Logger;
import timber.log.Timber;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.ui2.AlertDialogConfig;

import com.garlelio.customer.feature.settings.SettingFragment;

import navigation.DialogUtils;

import dialog.DialogHolder;

import result.ErrorResult;
import result.FailureResult;

import kotlin.jvm.internal.Intrinsics;

import app.startup.ObjectFactory;

/**
 * The settings screen's listener for turning biometrics on (kind 0 of the merged
 * LoadingDialogTarget, moved out; its other kind serves the biometric sheet): the shared loading
 * dialog while the prompt works, then the failure, if any.
 */
public final class SettingBiometricListener extends com.bumptech.glide.d_2 {
    public final androidx.fragment.app.Fragment host;

    public SettingBiometricListener(androidx.fragment.app.Fragment host) {
        this.host = host;
    }

    @Override
    public final void f(result.BiometricError response) {
        Dialog dialog = DialogHolder.dialog;
        // The dialog is cleared only if it is showing. A dialog that is no longer showing
        // stays in the holder and is reused by n().
        if (dialog != null && dialog.isShowing()) {
            DialogUtils.dismissDialog(dialog);
            DialogHolder.dialog = null;
        }
        Timber.Forest tree = Timber.Forest;
        // toString is called on the response here, so the response must not be null.
        response.toString();
        Object[] args = new Object[0];
        tree.getClass();
        Logger.d(args);
        boolean isError = response instanceof ErrorResult;
        SettingFragment settingFragment = (SettingFragment) this.host;
        if (isError) {
            Context context = settingFragment.requireContext();
            ErrorResult errorResult = (ErrorResult) response;
            String errorText = String.valueOf(errorResult.error);
            String buttonLabel = settingFragment.getString(2132017717);
            Intrinsics.checkNotNullExpressionValue(buttonLabel, "getString(...)");
            com.bumptech.glide.c_2.y(context, new AlertDialogConfig(errorText, buttonLabel, null, false, 28), new ObjectFactory(9));
        } else if (response instanceof FailureResult) {
            Logger.d();
            FailureResult failure = (FailureResult) response;
            Integer code = failure.error.code;
            // A null code takes the same branch as any code other than 100. Calling
            // intValue avoids comparing Integer references.
            if (code == null || code.intValue() != 100) {
                FragmentActivity hostActivity = settingFragment.getActivity();
                // If q() returns null, the fragment has no activity and the failure is not
                // shown.
                if (hostActivity != null) {
                    com.bumptech.glide.d_2.x(hostActivity, failure.error.error);
                }
            } else {
                FragmentActivity hostActivity2 = settingFragment.getActivity();
                if (hostActivity2 != null) {
                    String message = settingFragment.getString(2132017608);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String buttonLabel2 = settingFragment.getString(2132017717);
                    Intrinsics.checkNotNullExpressionValue(buttonLabel2, "getString(...)");
                    // After the code-100 dialog, SettingAction kind 1 runs against the
                    // host activity.
                    com.bumptech.glide.c_2.y(hostActivity2, new AlertDialogConfig(message, buttonLabel2, null, false, 28), new SettingAction(settingFragment, 1));
                }
            }
        }
    }

    @Override
    public final void n() {
        FragmentActivity hostActivity = ((SettingFragment) this.host).requireActivity();
        if (!hostActivity.isDestroyed()) {
            if (DialogHolder.dialog == null) {
                DialogHolder.dialog = new Dialog(hostActivity);
            }
            Dialog dialog = DialogHolder.dialog;
            if (dialog != null) {
                Window window = DialogUtils.inflateDialog(hostActivity, 2131558551, null, dialog, false);
                if (window != null) {
                    window.setBackgroundDrawable(null);
                }
            }
        }
    }

    @Override
    public final void y(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null && dialog.isShowing()) {
            DialogUtils.dismissDialog(dialog);
            DialogHolder.dialog = null;
        }
    }
}
