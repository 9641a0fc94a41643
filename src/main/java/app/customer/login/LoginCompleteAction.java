package app.customer.login;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import analytics.TrackEventKt;

import com.garlelio.customer.MainActivity;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.general.GeneralViewModel;
import com.garlelio.customer.feature.login.LoginFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * After a login, once the customer's language is saved (moved out of
 * app.navigation.NavigationAction kind 2): the app switches to that language and goes to the
 * pending deep link, the one the login screen was opened for, or home.
 */
public final class LoginCompleteAction implements Function0 {
    public final LoginFragment loginFragment;
    public final String languageCode;

    public LoginCompleteAction(LoginFragment loginFragment, String languageCode) {
        this.loginFragment = loginFragment;
        this.languageCode = languageCode;
    }

    @Override
    public final Object invoke() {
        final LoginFragment loginFragment = this.loginFragment;
        Context baseContext = loginFragment.requireActivity().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        String languageCode = this.languageCode;
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Resources resources = baseContext.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The locale is built from the raw language code alone, with no country part.
        configuration.setLocale(new Locale(languageCode));
        baseContext.createConfigurationContext(configuration);
        // This updates the existing Resources in place, so views created from it
        // afterwards use the new locale.
        resources.updateConfiguration(configuration, displayMetrics);
        ((MainActivity) loginFragment.requireActivity()).updateBottomNavigation(languageCode, true);
        GeneralViewModel sharedViewModel = loginFragment.activityViewModel();
        // A pending deep link from the shared view model wins over the previous deep link
        // in the arguments. Home is the fallback when there is neither.
        if (sharedViewModel.getGeneralRepository().getDeepLink() != null) {
            DeepLinkingKt.reloadCurrentDestination(NavHostFragment.findNavController(loginFragment));
            NavController loginNavController = NavHostFragment.findNavController(loginFragment);
            String deepLink3 = sharedViewModel.getGeneralRepository().getDeepLink();
            Uri uri = deepLink3 != null ? Uri.parse(deepLink3) : null;
            // The deep link is read again after the null test above, so a concurrent reset
            // to null fails here.
            Intrinsics.checkNotNull(uri);
            // The kept link is the raw text the app was handed; the main screen makes it the
            // screen's link, now that the customer is logged in.
            ((MainActivity) loginFragment.requireActivity()).handleDeepLinkString(deepLink3);
            sharedViewModel.getGeneralRepository().setDeepLink(null);
        } else if (loginFragment.loginArgs().previousDeeplink == null) {
            final NavController homeNavController = NavHostFragment.findNavController(loginFragment);
            final Bundle out = new Bundle();
            homeNavController.navigate(R.id.menu_home, out, null);
        } else {
            String deepLink4 = loginFragment.loginArgs().previousDeeplink;
            if (deepLink4 != null) {
                DeepLinkingKt.reloadCurrentDestination(NavHostFragment.findNavController(loginFragment));
                DeepLinkingKt.handleDeepLinkDefault(NavHostFragment.findNavController(loginFragment), Uri.parse(deepLink4), true, null, 12);
            }
        }
        // The conversion event is tracked once, whichever of the three branches ran.
        TrackEventKt.trackEvent(sharedViewModel, "CONV_Login", kotlin.collections.MapsKt.emptyMap(), true);
        return Unit.INSTANCE;
    }
}
