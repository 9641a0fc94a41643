/*
 * Manages the loading dialog shared through DialogHolder.dialog for one of two hosts. Kind 0
 * treats the host as a SettingFragment and any other kind as a BiometricBottomSheetFragment, and
 * each method casts the host to match. n shows the dialog, reusing the one in the holder or
 * creating it. y and f both dismiss the dialog and clear the holder, and f then turns an
 * ErrorResult or FailureResult into an alert. The two branches of each method differ only in the
 * host type, the extra logging in kind 0, the h0 call in n, and the action attached to the
 * code-100 alert.
 */
package settings;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import activity.HostActivity;

import app.ui2.AlertDialogConfig;

import com.garlelio.customer.feature.bottomsheet.BiometricBottomSheetFragment;
import com.garlelio.customer.feature.settings.SettingFragment;

import common.DialogUtils;

import loading.DialogHolder;

import logging.Logger;

import app.navigation.ProviderTask;

import result.ErrorResult;
import result.FailureResult;

import app.startup.ObjectFactory;

import app.ui.util.UiHelpers;

import v4.LogTree;

import zb.h_2;

public final class LoadingDialogTarget extends com.bumptech.glide.d_2 {
    /**
     * 0 selects the SettingFragment branch, and every other value selects the
     * BiometricBottomSheetFragment branch.
     */
    public final int kind;
    /**
     * Must be the fragment type that kind selects. The cast happens on every call rather than at
     * construction, so a mismatch throws ClassCastException only when a method runs.
     */
    public final androidx.fragment.app.b_2 host;

    public LoadingDialogTarget(int kind, androidx.fragment.app.b_2 host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void f(com.bumptech.glide.c_2 response) {
        // The dialog is cleared before the response is examined, so it closes whatever the
        // response type. A response that is neither ErrorResult nor FailureResult only closes the
        // dialog.
        switch (this.kind) {
            case 0:
                Dialog dialog = DialogHolder.dialog;
                // Dismisses the dialog only while it is showing, and only then nulls the holder. A
                // dialog that exists but is hidden stays in DialogHolder.
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = null;
                }
                LogTree tree = Logger.tree;
                response.toString();
                Object[] args = new Object[0];
                tree.getClass();
                LogTree.debug(args);
                boolean isError = response instanceof ErrorResult;
                SettingFragment settingFragment = (SettingFragment) this.host;
                if (isError) {
                    Context context = settingFragment.b0();
                    ErrorResult errorResult = (ErrorResult) response;
                    String errorText = String.valueOf(errorResult.error);
                    String buttonLabel = settingFragment.x(2132017717);
                    h_2.e(buttonLabel, "getString(...)");
                    com.bumptech.glide.c_2.y(context, new AlertDialogConfig(errorText, buttonLabel, null, false, 28), new ObjectFactory(9));
                } else if (response instanceof FailureResult) {
                    LogTree.debug();
                    FailureResult failure = (FailureResult) response;
                    Integer code = failure.code;
                    // Code 100 gets its own message and an action bound to the fragment. A null
                    // code or any other value passes failure.message to d_2.x instead. In both
                    // paths, nothing is shown when q() returns null.
                    if (code == null || code.intValue() != 100) {
                        HostActivity hostActivity = settingFragment.q();
                        if (hostActivity != null) {
                            com.bumptech.glide.d_2.x(hostActivity, failure.message);
                        }
                    } else {
                        HostActivity hostActivity2 = settingFragment.q();
                        if (hostActivity2 != null) {
                            String message = settingFragment.x(2132017608);
                            h_2.e(message, "getString(...)");
                            String buttonLabel2 = settingFragment.x(2132017717);
                            h_2.e(buttonLabel2, "getString(...)");
                            // The alert carries SettingAction kind 1. When invoked, that action
                            // passes the fragment's activity to d_2.r if the activity is not null.
                            com.bumptech.glide.c_2.y(hostActivity2, new AlertDialogConfig(message, buttonLabel2, null, false, 28), new SettingAction(settingFragment, 1));
                        }
                    }
                }
                break;
            default:
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismissDialog(dialog2);
                    DialogHolder.dialog = null;
                }
                boolean isError2 = response instanceof ErrorResult;
                // Same flow as kind 0, but without the debug logging, and with a ProviderTask in
                // place of SettingAction on the code-100 alert.
                BiometricBottomSheetFragment biometricBottomSheetFragment = (BiometricBottomSheetFragment) this.host;
                if (isError2) {
                    Context context2 = biometricBottomSheetFragment.b0();
                    ErrorResult errorResult2 = (ErrorResult) response;
                    String errorText2 = String.valueOf(errorResult2.error);
                    String buttonLabel3 = biometricBottomSheetFragment.x(2132017717);
                    h_2.e(buttonLabel3, "getString(...)");
                    com.bumptech.glide.c_2.y(context2, new AlertDialogConfig(errorText2, buttonLabel3, null, false, 28), new ObjectFactory(9));
                } else if (response instanceof FailureResult) {
                    FailureResult failure2 = (FailureResult) response;
                    Integer code2 = failure2.code;
                    if (code2 == null || code2.intValue() != 100) {
                        HostActivity hostActivity3 = biometricBottomSheetFragment.q();
                        if (hostActivity3 != null) {
                            com.bumptech.glide.d_2.x(hostActivity3, failure2.message);
                        }
                    } else {
                        HostActivity hostActivity4 = biometricBottomSheetFragment.q();
                        if (hostActivity4 != null) {
                            String message2 = biometricBottomSheetFragment.x(2132017608);
                            h_2.e(message2, "getString(...)");
                            String buttonLabel4 = biometricBottomSheetFragment.x(2132017717);
                            h_2.e(buttonLabel4, "getString(...)");
                            com.bumptech.glide.c_2.y(hostActivity4, new AlertDialogConfig(message2, buttonLabel4, null, false, 28), new ProviderTask(biometricBottomSheetFragment, 22));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void n() {
        // Does nothing once the host activity is destroyed, so no dialog is created for it.
        // Otherwise the holder's dialog is reused if present or created from this activity, and it
        // stays in the holder until a later dismissal clears it.
        switch (this.kind) {
            case 0:
                HostActivity hostActivity = ((SettingFragment) this.host).a0();
                if (!hostActivity.isDestroyed()) {
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(hostActivity);
                    }
                    Dialog dialog = DialogHolder.dialog;
                    if (dialog != null) {
                        // A null window is tolerated. Only a non-null window has its background
                        // drawable set to null.
                        Window window = UiHelpers.showDialogAndGetWindow(hostActivity, 2131558551, null, dialog, false);
                        if (window != null) {
                            window.setBackgroundDrawable(null);
                        }
                    }
                }
                break;
            default:
                BiometricBottomSheetFragment biometricBottomSheetFragment = (BiometricBottomSheetFragment) this.host;
                // h0 is called before the destroyed check, so it runs even when no dialog ends up
                // being shown.
                biometricBottomSheetFragment.h0();
                HostActivity hostActivity2 = biometricBottomSheetFragment.a0();
                if (!hostActivity2.isDestroyed()) {
                    if (DialogHolder.dialog == null) {
                        DialogHolder.dialog = new Dialog(hostActivity2);
                    }
                    Dialog dialog2 = DialogHolder.dialog;
                    if (dialog2 != null) {
                        Window window2 = UiHelpers.showDialogAndGetWindow(hostActivity2, 2131558551, null, dialog2, false);
                        if (window2 != null) {
                            window2.setBackgroundDrawable(null);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void y(Object obj) {
        // The value is only cast. The dialog is closed the same way as in f, and no alert follows.
        switch (this.kind) {
            case 0:
                mb.g_2 unit = (mb.g_2) obj;
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = null;
                }
                break;
            default:
                mb.g_2 unit2 = (mb.g_2) obj;
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismissDialog(dialog2);
                    DialogHolder.dialog = null;
                }
                break;
        }
    }
}
