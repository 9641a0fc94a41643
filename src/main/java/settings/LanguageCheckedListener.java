/*
 * Turns a radio-group choice into a language switch through the fragment's shared view model, then
 * closes the dialog it was built with.
 */
package settings;

import android.widget.RadioGroup;

import com.garlelio.customer.feature.general.GeneralViewModel;
import com.garlelio.customer.feature.settings.SettingFragment;

import androidx.appcompat.app.AppCompatDialog;

public final class LanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingFragment fragment;
    public final AppCompatDialog bottomSheet;

    public LanguageCheckedListener(SettingFragment settingFragment, AppCompatDialog appDialog) {
        this.fragment = settingFragment;
        this.bottomSheet = appDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SettingFragment settingFragment = this.fragment;
        // Only these two ids switch the language, to "en" and "my". Any other id falls through
        // without a switch.
        if (checkedId == 2131362705) {
            settingFragment.getSharedViewModel().switchAppLanguage("en");
        } else if (checkedId == 2131362706) {
            settingFragment.getSharedViewModel().switchAppLanguage("my");
        }
        // Runs for every id, so the dialog closes even when no language was switched.
        this.bottomSheet.dismiss();
    }
}
