package S8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding for the settings screen (fragment_setting): the rows SettingFragment wires up, the
 * name, the version text and the biometric switch.
 */
public final class SettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView version;
    @NonNull
    public final View settingWallet;
    @NonNull
    public final View settingsBtnForgotPassCode;
    @NonNull
    public final View settingsBtnDocuments;
    @NonNull
    public final View settingsBtnDeleteAccount;
    @NonNull
    public final View settingsBtnTermsAndConditions;
    @NonNull
    public final View settingsBtnMechant;
    @NonNull
    public final View settingsBtnPrivacyPolicy;
    @NonNull
    public final View settingsBtnContactUs;
    @NonNull
    public final View settingsButton;
    @NonNull
    public final View userProfile;
    @NonNull
    public final View settingItemViewAppearance;
    @NonNull
    public final View settingsItem;
    @NonNull
    public final TextView userName;
    /** The name text under the name the settings collector writes to. */
    public final TextView nameText;
    @NonNull
    public final SwitchCompat biometricSwitch;
    @NonNull
    public final View biometricContainer;

    public SettingBinding(@NonNull LinearLayout root,
                          @NonNull TextView version,
                          @NonNull View settingWallet,
                          @NonNull View settingsBtnForgotPassCode,
                          @NonNull View settingsBtnDocuments,
                          @NonNull View settingsBtnDeleteAccount,
                          @NonNull View settingsBtnTermsAndConditions,
                          @NonNull View settingsBtnMechant,
                          @NonNull View settingsBtnPrivacyPolicy,
                          @NonNull View settingsBtnContactUs,
                          @NonNull View settingsButton,
                          @NonNull View userProfile,
                          @NonNull View settingItemViewAppearance,
                          @NonNull View settingsItem,
                          @NonNull TextView userName,
                          @NonNull SwitchCompat biometricSwitch,
                          @NonNull View biometricContainer) {
        this.root = root;
        this.version = version;
        this.settingWallet = settingWallet;
        this.settingsBtnForgotPassCode = settingsBtnForgotPassCode;
        this.settingsBtnDocuments = settingsBtnDocuments;
        this.settingsBtnDeleteAccount = settingsBtnDeleteAccount;
        this.settingsBtnTermsAndConditions = settingsBtnTermsAndConditions;
        this.settingsBtnMechant = settingsBtnMechant;
        this.settingsBtnPrivacyPolicy = settingsBtnPrivacyPolicy;
        this.settingsBtnContactUs = settingsBtnContactUs;
        this.settingsButton = settingsButton;
        this.userProfile = userProfile;
        this.settingItemViewAppearance = settingItemViewAppearance;
        this.settingsItem = settingsItem;
        this.userName = userName;
        this.nameText = userName;
        this.biometricSwitch = biometricSwitch;
        this.biometricContainer = biometricContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_setting, null, false));
    }

    @NonNull
    public static SettingBinding bind(@NonNull View view) {
        int id;
        id = R.id.tv_version;
        TextView version = ViewBindings.findChildViewById(view, id);
        if (version == null) {
            throw missing(view, id);
        }
        id = R.id.setting_wallet;
        View settingWallet = ViewBindings.findChildViewById(view, id);
        if (settingWallet == null) {
            throw missing(view, id);
        }
        id = R.id.settings_btn_forgot_pass_code;
        View settingsBtnForgotPassCode = ViewBindings.findChildViewById(view, id);
        if (settingsBtnForgotPassCode == null) {
            throw missing(view, id);
        }
        id = R.id.settings_btn_documents;
        View settingsBtnDocuments = ViewBindings.findChildViewById(view, id);
        if (settingsBtnDocuments == null) {
            throw missing(view, id);
        }
        id = R.id.settings_btn_delete_account;
        View settingsBtnDeleteAccount = ViewBindings.findChildViewById(view, id);
        if (settingsBtnDeleteAccount == null) {
            throw missing(view, id);
        }
        id = R.id.settings_btn_terms_and_conditions;
        View settingsBtnTermsAndConditions = ViewBindings.findChildViewById(view, id);
        if (settingsBtnTermsAndConditions == null) {
            throw missing(view, id);
        }
        id = R.id.settings_btn_mechant;
        View settingsBtnMechant = ViewBindings.findChildViewById(view, id);
        if (settingsBtnMechant == null) {
            throw missing(view, id);
        }
        id = R.id.settings_btn_privacy_policy;
        View settingsBtnPrivacyPolicy = ViewBindings.findChildViewById(view, id);
        if (settingsBtnPrivacyPolicy == null) {
            throw missing(view, id);
        }
        id = R.id.settings_btn_contact_us;
        View settingsBtnContactUs = ViewBindings.findChildViewById(view, id);
        if (settingsBtnContactUs == null) {
            throw missing(view, id);
        }
        id = R.id.settings_button;
        View settingsButton = ViewBindings.findChildViewById(view, id);
        if (settingsButton == null) {
            throw missing(view, id);
        }
        id = R.id.user_profile;
        View userProfile = ViewBindings.findChildViewById(view, id);
        if (userProfile == null) {
            throw missing(view, id);
        }
        id = R.id.setting_item_view_appearance;
        View settingItemViewAppearance = ViewBindings.findChildViewById(view, id);
        if (settingItemViewAppearance == null) {
            throw missing(view, id);
        }
        id = R.id.settings_item;
        View settingsItem = ViewBindings.findChildViewById(view, id);
        if (settingsItem == null) {
            throw missing(view, id);
        }
        id = R.id.tv_user_name;
        TextView userName = ViewBindings.findChildViewById(view, id);
        if (userName == null) {
            throw missing(view, id);
        }
        id = R.id.biometric_switch;
        SwitchCompat biometricSwitch = ViewBindings.findChildViewById(view, id);
        if (biometricSwitch == null) {
            throw missing(view, id);
        }
        id = R.id.biometric_container;
        View biometricContainer = ViewBindings.findChildViewById(view, id);
        if (biometricContainer == null) {
            throw missing(view, id);
        }
        return new SettingBinding((LinearLayout) view, version, settingWallet, settingsBtnForgotPassCode, settingsBtnDocuments, settingsBtnDeleteAccount, settingsBtnTermsAndConditions, settingsBtnMechant, settingsBtnPrivacyPolicy, settingsBtnContactUs, settingsButton, userProfile, settingItemViewAppearance, settingsItem, userName, biometricSwitch, biometricContainer);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
