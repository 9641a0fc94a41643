package app.notification2;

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
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * After a login with the new-device code, once the customer's language is saved (moved out of
 * app.navigation.NavigationAction kind 6): the app switches to that language and goes to the
 * previous deep link, or to the profile screen.
 */
public final class OtpLoginCompleteAction implements Function0 {
    public final SignUpOtpVerifyFragment fragment;
    public final String languageCode;

    public OtpLoginCompleteAction(SignUpOtpVerifyFragment fragment, String languageCode) {
        this.fragment = fragment;
        this.languageCode = languageCode;
    }

    @Override
    public final Object invoke() {
        SignUpOtpVerifyFragment signUpOtpVerifyFragment = this.fragment;
        Context baseContext3 = signUpOtpVerifyFragment.requireActivity().getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext3, "getBaseContext(...)");
        String languageCode4 = this.languageCode;
        Intrinsics.checkNotNullParameter(languageCode4, "languageCode");
        Resources resources4 = baseContext3.getResources();
        Configuration configuration4 = resources4.getConfiguration();
        DisplayMetrics displayMetrics4 = resources4.getDisplayMetrics();
        configuration4.setLocale(new Locale(languageCode4));
        baseContext3.createConfigurationContext(configuration4);
        resources4.updateConfiguration(configuration4, displayMetrics4);
        ((MainActivity) signUpOtpVerifyFragment.requireActivity()).updateBottomNavigation(languageCode4, true);
        // With no deep link, the login event is tracked and the profile screen opens.
        // Otherwise the link is handled instead, with no tracking.
        if (signUpOtpVerifyFragment.getArgs().previousDeeplink == null) {
            TrackEventKt.trackEvent(signUpOtpVerifyFragment.getGeneralViewModel(), "YM_SV_Login", kotlin.collections.MapsKt.emptyMap(), false);
            ((MainActivity) signUpOtpVerifyFragment.requireActivity()).updateBottomNavigation(null, true);
            NavController profileNavController = NavHostFragment.findNavController(signUpOtpVerifyFragment);
            Bundle bundle2 = new Bundle();
            profileNavController.navigate(R.id.menu_profile, bundle2, null);
        } else {
            String deepLink5 = signUpOtpVerifyFragment.getArgs().previousDeeplink;
            if (deepLink5 != null) {
                DeepLinkingKt.reloadCurrentDestination(NavHostFragment.findNavController(signUpOtpVerifyFragment));
                DeepLinkingKt.handleDeepLinkDefault(NavHostFragment.findNavController(signUpOtpVerifyFragment), Uri.parse(deepLink5), true, null, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
