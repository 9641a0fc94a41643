package settings;

import android.os.Build;
import android.os.Bundle;

import com.garlelio.customer.domain.feature.general.model.CheckPinResult;
import com.garlelio.customer.feature.settings.SettingFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.SignUpParams;

/**
 * The settings screen's answer to the PIN check (kind 1 of the merged
 * app.dispatch.GiftRewardResultCallback, moved out).
 */
public final class CheckPinResultCallback implements Function2<Object, Object, Unit> {
    public final SettingFragment fragment;

    public CheckPinResultCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        Bundle bundle2 = (Bundle) obj2;
        Serializable item2;
        if (Build.VERSION.SDK_INT < 33) {
            Serializable serializable2 = bundle2.getSerializable("item");
            item2 = serializable2 instanceof CheckPinResult ? serializable2 : null;
        } else {
            item2 = bundle2.getSerializable("item", CheckPinResult.class);
        }
        // Only the presence of a PIN check result matters here; its contents are not read.
        if ((CheckPinResult) item2 != null) {
            SettingFragment settingFragment = this.fragment;
            // Acts as a toggle: biometrics that are on get disabled, otherwise they are
            // enabled with the current sign-up params and the fragment's listener.
            if (Boolean.TRUE.equals(settingFragment.biometricEnabled)) {
                settingFragment.getNexBiometric().unLink();
            } else {
                settingFragment.getNexBiometric().signUp((SignUpParams) settingFragment.getBiometricSignUpParams(), settingFragment.resultListener);
            }
        }
        return Unit.INSTANCE;
    }
}
