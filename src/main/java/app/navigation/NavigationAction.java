/*
 * Wraps one deferred UI step as a Kotlin no-argument function. The constructor stores an action
 * id, a target and a payload, and invoke later casts both objects to the types that id expects and
 * runs the matching step. The steps are navigating to login with a saved deep link, opening a
 * link, switching locale, validating a signup field, handing an Answer to a callback, copying GPS
 * coordinates, or unregistering a network callback. Each id must be paired with the right target
 * and payload types, since a mismatch only fails with ClassCastException when invoke runs.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.binding.ConstraintNavBinding;
import app.binding.LayoutBinding;
import databinding.NotificationDetailBinding;
import app.binding.PageIndicatorBinding;

import com.google.android.gms.internal.measurement.Q1_2;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.R;
import com.garlelio.customer.activity.ProxyNavActivity;
import android.net.ConnectivityManager.NetworkCallback;
import com.garlelio.customer.appbase.connection.NetworkConnectivityObserver;
import com.garlelio.customer.domain.feature.campaign.model.Answer;
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO;
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification;
import com.garlelio.customer.feature.general.GeneralViewModel;
import com.garlelio.customer.feature.home.HomeFragment;
import com.garlelio.customer.feature.login.LoginFragment;
import com.garlelio.customer.feature.notification.detail.NotificationDetailFragment;
import com.garlelio.customer.feature.onboarding.LanguageChangeFragment;
import com.garlelio.customer.feature.settings.SettingFragment;
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment;
import com.garlelio.customer.feature.signup.SignUpSecondFragment;
import com.garlelio.customer.feature.signup.SignupInputBox;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui2.GpsTracker;

import logging.Logger;

import app.customer.login.LoginFragmentArgs;

import model.LocationPresence;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import logging.Logger2;

import androidx.viewbinding.ViewBinding;

public final class NavigationAction implements Function0<Unit> {
    public final int actionId;
    /**
     * Target and payload are untyped, and their meaning depends on actionId; for id 0 the target
     * is a NavController and the payload a Uri, while for id 10 the activity is the payload.
     */
    public final Object payload;
    public final Object target;

    /**
     * The arguments come in the order id, target, payload, so swapping the last two still compiles
     * but breaks the casts in invoke.
     */
    public NavigationAction(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        final Object target = this.target;
        // The action id selects which deferred UI action runs
        switch (this.actionId) {
            case 0:
                // The Uri is flattened to a string so it can travel in the Bundle, where the login
                // destination receives it under previous_deeplink.
                String previousDeepLink = ((Uri) payload).toString();
                NavController navController = (NavController) target;
                // Calling getClass throws NullPointerException here if the target is null, before
                // any Bundle is built.
                navController.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("previous_deeplink", previousDeepLink);
                // Passing null navigation options uses the default transition for the login
                // destination.
                navController.navigate(R.id.login_fragment, bundle, null);
                break;
            case 3:
                final NotificationDetailFragment notificationDetailFragment = (NotificationDetailFragment) target;
                Context notificationContext = notificationDetailFragment.requireContext();
                ViewBinding viewBindingHolder2 = notificationDetailFragment.getBinding();
                // The binding exists only while the fragment's view does, so running this after
                // the view is destroyed throws here.
                Intrinsics.checkNotNull(viewBindingHolder2);
                ViewGroup rootLayout2 = ((NotificationDetailBinding) viewBindingHolder2).rootLayout;
                Intrinsics.checkNotNullExpressionValue(rootLayout2, "getRoot(...)");
                String str = ((CustomerNotification) payload).detailDeepLink;
                // A notification without a detailDeepLink throws here, so this id suits only
                // notifications that carry one.
                Intrinsics.checkNotNull(str);
                DeepLinkingKt.navigateSafeExternalLink(notificationDetailFragment, notificationContext, rootLayout2, str);
                break;
            case 4:
                Context languageContext = ((LanguageChangeFragment) target).requireContext();
                String languageCode2 = (String) payload;
                Intrinsics.checkNotNullParameter(languageCode2, "languageCode");
                Resources resources2 = languageContext.getResources();
                Configuration configuration2 = resources2.getConfiguration();
                DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
                // For example, payload "fr" sets new Locale("fr") on the configuration that the
                // context's resources return.
                configuration2.setLocale(new Locale(languageCode2));
                languageContext.createConfigurationContext(configuration2);
                // Pushing the changed configuration and current display metrics into the existing
                // Resources makes later lookups through them use the new language.
                resources2.updateConfiguration(configuration2, displayMetrics2);
                break;
            case 7:
                // Gender names the single field that validateInputs checks against the given
                // layout binding.
                SignupInputBox box = SignupInputBox.Gender;
                ((SignUpSecondFragment) target).validateInputs((LayoutBinding) payload, box);
                break;
            case 8:
                ((Function1) target).invoke((Answer) payload);
                break;
            case 9:
                // The Answer is built from "0", the text currently held in the compose state, and
                // "other", so state "Blue" gives Answer("0", "Blue", "other").
                Answer answer = new Answer("0", (String) ((MutableState) payload).getValue(), "other");
                ((Function1) target).invoke(answer);
                break;
            case 10:
                MainActivity mainActivity = (MainActivity) payload;
                int i3 = MainActivity.zero;
                GpsTracker gpsTracker = mainActivity.gpsTracker;
                // An unassigned gpsTracker throws UninitializedPropertyAccessException instead of
                // leaving the coordinates untouched.
                if (gpsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gpsTracker");
                    throw null;
                }
                Double latitude = gpsTracker.latitude;
                LocationPresence locationPresence = (LocationPresence) target;
                // Latitude is a boxed Double and is copied as it stands, so a tracker without a
                // fix can leave null here.
                locationPresence.latitude = latitude;
                if (gpsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gpsTracker");
                    throw null;
                }
                locationPresence.longitude = gpsTracker.longitude;
                Logger.instance.getClass();
                Logger2.log(new Object[0]);
                break;
            case 11:
                MainActivity mainActivity2 = (MainActivity) target;
                int i4 = MainActivity.zero;
                // The activity's root layout is handed to the link helper, with the activity
                // passed as both the first and the second argument.
                ConstraintLayout rootLayout3 = mainActivity2.getBinding().rootLayout;
                Intrinsics.checkNotNullExpressionValue(rootLayout3, "getRoot(...)");
                DeepLinkingKt.navigateSafeExternalLink(mainActivity2, mainActivity2, rootLayout3, (String) payload);
                break;
            // Every id not listed above, including 1, 2, 5 and 6, lands here. Android throws
            // IllegalArgumentException when the callback is not currently registered, so this
            // should run once per registration.
            default:
                NetworkConnectivityObserver networkConnectivityObserver = (NetworkConnectivityObserver) target;
                networkConnectivityObserver.getConnectivityManager().unregisterNetworkCallback((NetworkCallback) payload);
                break;
        }
        return unit;
    }
}
