/*
 * A one-argument callback over a SettingFragment, used as the two string handlers passed to
 * UiStateHandler.handle. Kind 0 takes a language code and passes it, with a LanguageChangedAction,
 * to the app view model's updateLanguage; it then closes the shared dialog. Any other kind closes
 * that dialog and passes the message, with the fragment's context, to d_2.x.
 */
package settings;

import android.app.Dialog;

import com.garlelio.customer.LanguageViewModel;
import com.garlelio.customer.feature.settings.SettingFragment;

import navigation.DialogUtils;

import dialog.DialogHolder;


import kotlin.jvm.internal.Intrinsics;

public final class SettingsMessageHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SettingFragment fragment;

    public SettingsMessageHandler(SettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String lang = (String) obj;
                // A null argument fails here before any work is done, so the shared dialog stays
                // open in that case.
                Intrinsics.checkNotNullParameter(lang, "lang");
                SettingFragment settingFragment = this.fragment;
                settingFragment.getAppViewModel().updateLanguage(lang, new LanguageChangedAction(settingFragment, lang));
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = null;
                }
                return kotlin.Unit.INSTANCE;
            default:
                String msg = (String) obj;
                Intrinsics.checkNotNullParameter(msg, "msg");
                Dialog dialog2 = DialogHolder.dialog;
                // Closed before the message is passed on, so the dialog is already gone when d_2.x
                // runs.
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismissDialog(dialog2);
                    DialogHolder.dialog = null;
                }
                com.bumptech.glide.d_2.x(this.fragment.requireContext(), msg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
