package settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.garlelio.customer.R;
import com.garlelio.customer.activity.ProxyNavActivity;
import com.garlelio.customer.feature.settings.SettingFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * After the settings screen saved a new language (kind 5 of the merged
 * app.navigation.NavigationAction, moved out): the locale is applied and the app restarts through
 * ProxyNavActivity onto the wallet.
 */
public final class LanguageChangedAction implements Function0 {
    public final SettingFragment target;
    public final String payload;

    public LanguageChangedAction(SettingFragment target, String payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        final SettingFragment settingFragment = this.target;
        Context baseContext2 = settingFragment.requireActivity().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext2, "getBaseContext(...)");
        String languageCode3 = this.payload;
        Intrinsics.checkNotNullParameter(languageCode3, "languageCode");
        Resources resources3 = baseContext2.getResources();
        Configuration configuration3 = resources3.getConfiguration();
        DisplayMetrics displayMetrics3 = resources3.getDisplayMetrics();
        configuration3.setLocale(new Locale(languageCode3));
        baseContext2.createConfigurationContext(configuration3);
        resources3.updateConfiguration(configuration3, displayMetrics3);
        // Here the label is resolved after the locale update.
        Context settingContext = settingFragment.requireContext();
        String walletLabel = settingFragment.getString(R.string.wallet);
        Intrinsics.checkNotNullExpressionValue(walletLabel, "getString(...)");
        Intent intent = new Intent(settingContext, ProxyNavActivity.class);
        // The destination id and its label travel together. ProxyNavActivity receives both
        // through these keys.
        intent.putExtra("extra-destination-id-key", R.id.my_wallet);
        intent.putExtra("extra-destination-label-key", walletLabel);
        settingFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
