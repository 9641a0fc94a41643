package settings;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.garlelio.customer.R;
import com.garlelio.customer.feature.settings.SettingFragment;

import dialog.DialogHolder;

import navigation.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the shared loading dialog over the settings screen (kind 8 of the merged
 * app.click.DialogActionSupplier, moved out).
 */
public final class SettingsLoadingAction implements Function0 {
    public final SettingFragment target;

    public SettingsLoadingAction(SettingFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        FragmentActivity settingActivity = this.target.requireActivity();
        if (!settingActivity.isDestroyed()) {
            Dialog settingDialog = DialogHolder.dialog;
            if (settingDialog == null) {
                settingDialog = new Dialog(settingActivity);
            }
            DialogHolder.dialog = settingDialog;
            Dialog settingCurrent = DialogHolder.dialog;
            Window settingWindow = settingCurrent != null ? DialogUtils.inflateDialog(settingActivity, R.layout.progress_layout, null, settingCurrent, false) : null;
            if (settingWindow != null) {
                settingWindow.setBackgroundDrawable(null);
            }
        }
        return Unit.INSTANCE;
    }
}
