/*
 * Navigation helpers built on NavController for incoming links and campaigns. getDeepLinkUri pulls
 * the URI out of the deep-link intent that Navigation stores in a destination's arguments.
 * handleDeepLink classifies a URI as external, member-only, survey QR or plain, then sends it to a
 * callback, a sign-up prompt or navigateToDeepLink. navigateCampaign uses the campaign type and
 * remaining tries to pick a native stamp or spin screen, a survey deep link, a no-tries web page
 * or the campaign web view. The rest reload the current destination, go home, open external links
 * off the main thread and add a language query parameter.
 */
package com.garlelio.customer.universal_deeplink;

import compat.DeepLinkBundles;

import platform.ActivityLauncher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.di.PopularWebViewNavDirections;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.general.GeneralViewModel;

import app.navigation.NavigationAction;
import app.navigation.UrlPatterns;

import util.AuthNetworkDataSourceImpl;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

import app.startup.ObjectFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import locale.LanguageUtils;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeepLinkingKt {
    /**
     * Returns null when the arguments hold no deep-link intent or reading them throws; exceptions
     * are printed, not rethrown.
     */
    public static final Uri getDeepLinkUri(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Uri uri = null;
        try {
            // When ActivityLauncher.isTiramisuOrLater() holds, the untyped getParcelable result is
            // type-checked by hand; otherwise DeepLinkBundles reads the intent.
            if (ActivityLauncher.isTiramisuOrLater()) {
                Parcelable parcelableExtra = bundle.getParcelable("android-support-nav:controller:deepLinkIntent");
                Intent intent = parcelableExtra instanceof Intent ? (Intent) parcelableExtra : null;
                if (intent != null) {
                    uri = intent.getData();
                }
            } else {
                Intent deepLinkIntent = (Intent) DeepLinkBundles.getDeepLinkIntent(bundle);
                if (deepLinkIntent != null) {
                    uri = deepLinkIntent.getData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Regex checks use matches, so a pattern has to match the whole URI string, not just part of
     * it. The survey and external-link callbacks run synchronously on the caller's thread.
     */
    public static final void handleDeepLink(NavController navController, Uri uri, boolean isLoggedIn, kotlin.jvm.functions.Function0 toExternalLink, kotlin.jvm.functions.Function0 surveryQr) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(toExternalLink, "toExternalLink");
        Intrinsics.checkNotNullParameter(surveryQr, "surveryQr");
        uri.toString();
        Logger.d(new Object[0]);
        LogInstrumentation.d("regexMatch", String.valueOf(uri));
        // A valid URL is external unless it is on a trusted host or matches an allowed pattern.
        boolean isExternalLink;
        // A URI that URLUtil rejects is never counted as external and falls through to the later
        // branches.
        if (URLUtil.isValidUrl(uri.toString())) {
            boolean isInTrustedHost = false;
            for (Object host : UrlPatterns.trustedHosts) {
                if (isOnHost(uri, (String) host)) {
                    isInTrustedHost = true;
                    break;
                }
            }
            boolean isAllowedUrl = false;
            // Allowed patterns are tried only when the host is not trusted; either match is enough
            // to keep the link inside the app.
            if (!isInTrustedHost) {
                for (Object pattern : UrlPatterns.allowedUrlPatterns) {
                    String uriToString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriToString, "toString(...)");
                    if (new Regex((String) pattern).matches(uriToString)) {
                        isAllowedUrl = true;
                        break;
                    }
                }
            }
            isExternalLink = !isInTrustedHost && !isAllowedUrl;
        } else {
            isExternalLink = false;
        }
        String uriToString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriToString, "toString(...)");
        // Case-insensitive; isEvent is only logged.
        boolean isEvent = StringsKt.contains(uriToString, "events", true);
        String uriToString2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriToString2, "toString(...)");
        ArrayList allowedUrlPatterns = UrlPatterns.allowedUrlPatterns;
        // The survey QR pattern is the second-to-last allowed pattern: with five patterns,
        // getLastIndex is 4 and index 3 is used. With fewer than two patterns, the index is
        // negative and get throws.
        Object surveyPattern = allowedUrlPatterns.get(CollectionsKt.getLastIndex(allowedUrlPatterns) - 1);
        Intrinsics.checkNotNullExpressionValue(surveyPattern, "get(...)");
        boolean isSurveyQr = new Regex((String) surveyPattern).matches(uriToString2);
        boolean isMemberOnly = false;
        for (Object pattern : UrlPatterns.memberOnlyUrlPatterns) {
            String uriToString3 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriToString3, "toString(...)");
            if (new Regex((String) pattern).matches(uriToString3)) {
                isMemberOnly = true;
                break;
            }
        }
        LogInstrumentation.d("isSurveyQr", String.valueOf(isSurveyQr));
        LogInstrumentation.d("isExternalLink", String.valueOf(isExternalLink));
        LogInstrumentation.d("isEvent", String.valueOf(isEvent));
        if (isExternalLink) {
            toExternalLink.invoke();
        } else if (!isLoggedIn && isMemberOnly) {
            if (isSurveyQr) {
                return;
            }
            Context context = navController.getContext();
            // The controller's context must be a MainActivity; any other context throws
            // ClassCastException.
            MainActivity activity = (MainActivity) context;
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, creationExtras);
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(GeneralViewModel.class);
            String qualifiedName = viewModelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key matches the one ViewModelProvider.get(Class) uses by default, so this
            // returns the same activity-scoped GeneralViewModel that other screens get without a
            // key.
            GeneralViewModel generalViewModel = viewModelProvider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), GeneralViewModel.class);
            Boolean biTrue = Boolean.TRUE;
            generalViewModel.getOpenedFromDeepLink().setValue(biTrue);
            generalViewModel.setComeFromScreen("come_from_deeplink");
            // The close image opens sign-up; continue opens login with the link to return to.
            com.bumptech.glide.c_2.v(context, () -> {
                navController.navigate(R.id.signUpFragment, null, null);
                return Unit.INSTANCE;
            },
                    new NavigationAction(0, navController, uri), new ObjectFactory(9));
        } else {
            // The survey callback runs before navigation, and navigation happens whether or not
            // the link is a survey QR.
            if (isSurveyQr) {
                surveryQr.invoke();
            }
            LogInstrumentation.d("d", "safe external deeplink " + uri);
            navigateToDeepLink(navController, uri);
        }
    }

    /**
     * Matches the host or any subdomain of it, ignoring case: entry "h" matches hosts "h" and
     * "x.h" but not "xh", since the suffix must start with a dot. An entry without a scheme gets
     * one so Uri can parse its host; a missing host on either side gives false.
     */
    private static boolean isOnHost(Uri uri, String hostEntry) {
        String host = uri.getHost();
        if (host == null || hostEntry == null) {
            return false;
        }
        String expected = Uri.parse(hostEntry.contains("://") ? hostEntry : "https://" + hostEntry).getHost();
        if (expected == null || expected.isEmpty()) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        expected = expected.toLowerCase(Locale.ROOT);
        return host.equals(expected) || host.endsWith("." + expected);
    }

    /**
     * The bit with value 4 in defaultsMask replaces toExternalLink with ObjectFactory(9); the
     * survey callback is always ObjectFactory(9).
     */
    public static void handleDeepLinkDefault(NavController navController, Uri uri, boolean isLoggedIn, kotlin.jvm.functions.Function0 toExternalLink, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            toExternalLink = new ObjectFactory(9);
        }
        kotlin.jvm.functions.Function0 surveryQr = new ObjectFactory(9);
        handleDeepLink(navController, uri, isLoggedIn, toExternalLink, surveryQr);
    }

    public static final void navigateToDeepLink(NavController navController, Uri deepLink) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        try {
            // navigate(Uri) throws when no destination in the graph matches the link; that failure
            // is only logged, and the current screen stays.
            navController.navigate(deepLink);
        } catch (Exception e) {
            Logger.e();
        }
    }

    /**
     * Goes to the home tab, clearing the back stack down to it.
     */
    public static final void navigateHome(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // The inclusive pop removes the existing home entry too, so the new one replaces it
        // instead of stacking on top.
        navController.navigate(R.id.nav_main_home, null, new NavOptions.Builder().setPopUpTo(R.id.nav_main_home, true).build());
    }

    public static final void navigateSafeExternalLink(LifecycleOwner lifecycleOwner, Context context, ViewGroup view, String link) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(link, "link");
        // Runs on the IO dispatcher inside the owner's lifecycle scope, so the work is cancelled
        // when that lifecycle is destroyed; the delegate receives the link, context and view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> DeepLinkingDataConfigKt.navigateSafeExternalLink(link, context, view, continuation));
    }

    public static final void navigateCampaign(NavController navController, String campaignWebUrl, Long campaignId, String campaignType, String gameCampaignType, Integer triesLeft, String comeFromScreen) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(campaignWebUrl, "campaignWebUrl");
        LogInstrumentation.d("deeplinkConfig", campaignType + " " + gameCampaignType + " " + campaignWebUrl + " " + triesLeft);
        // An exact, case-sensitive match on "stamp"; the checks below lowercase gameCampaignType
        // with Locale.ROOT first.
        if (Intrinsics.areEqual(campaignType, "stamp")) {
            // The Long id is narrowed with an int cast, which keeps only the low 32 bits: an id of
            // 4294967297 becomes 1.
            int stampCampaignId = AuthNetworkDataSourceImpl.toIntOrZero(campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null);
            Bundle bundle = new Bundle();
            bundle.putInt("campaign_id", stampCampaignId);
            navController.navigate(R.id.stamp, bundle, null);
        } else {
            // Any game type containing "spin" counts. A null triesLeft goes straight to the game,
            // as does any count other than zero.
            if (gameCampaignType != null && StringsKt.contains(gameCampaignType.toLowerCase(Locale.ROOT), "spin", false)) {
                if (triesLeft == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("campaignId",
                            AuthNetworkDataSourceImpl.toIntOrZero(campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null));
                    navController.navigate(R.id.spin_game, bundle, null);
                } else if (AuthNetworkDataSourceImpl.toIntOrZero(triesLeft) == 0) {
                    // With no tries left, the web view opens on the campaign's no-tries page; a
                    // null campaignId is written into the path as "null" by string concatenation.
                    // The return skips the closing log.
                    navController.navigate(new PopularWebViewNavDirections("https://cw-v2.wallet.example/campaigns/" + campaignId + "/no-tries", false, null, false));
                    return;
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("campaignId",
                            AuthNetworkDataSourceImpl.toIntOrZero(campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null));
                    navController.navigate(R.id.spin_game, bundle2, null);
                }
            } else if (Intrinsics.areEqual(gameCampaignType != null ? gameCampaignType.toLowerCase(Locale.ROOT) : null, "survey")) {
                if (triesLeft == null) {
                    navController.navigate(Uri.parse("http://pocket/survey/" + (campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null)));
                } else if (AuthNetworkDataSourceImpl.toIntOrZero(triesLeft) == 0) {
                    navController.navigate(new PopularWebViewNavDirections("https://cw-v2.wallet.example/campaigns/" + campaignId + "/no-tries", false, null, false));
                    return;
                } else {
                    navController.navigate(Uri.parse("http://pocket/survey/" + (campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null)));
                }
            } else {
                // Every other campaign opens the campaign web view with its raw arguments; here
                // the id keeps its full long value.
                long j = AuthNetworkDataSourceImpl.toLongOrZero(campaignId);
                Bundle bundle4 = new Bundle();
                bundle4.putString("campaign_web_url", campaignWebUrl);
                bundle4.putLong("campaign_id", j);
                bundle4.putString("campaign_type", campaignType);
                bundle4.putString("game_campaign_type", gameCampaignType);
                bundle4.putString("come_from_screen", comeFromScreen);
                navController.navigate(R.id.perxCampaignWebViewFragment, bundle4, null);
            }
            // Logged for every non-stamp path except the no-tries pages, which return early.
            LogInstrumentation.d("elseCase", campaignType + " " + gameCampaignType);
        }
    }

    public static final void reloadCurrentDestination(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        try {
            // A null current destination throws NullPointerException, which the catch turns into a
            // log call.
            int destinationId = navController.getCurrentDestination().getId();
            // Pops the current destination inclusively and navigates to it again.
            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(destinationId, true).build();
            navController.navigate(navController.getCurrentDestination().getId(), null, navOptions);
        } catch (Exception e) {
            Logger.e();
        }
    }

    public static final String appendLanguageParam(String link, String code) {
        Intrinsics.checkNotNullParameter(link, "<this>");
        Intrinsics.checkNotNullParameter(code, "code");
        try {
            String language = LanguageUtils.toLanguageParam(code);
            // appendQueryParameter adds rather than replaces, so a link that already has lang ends
            // up with two; on any failure the original link is returned unchanged.
            link = Uri.parse(link).buildUpon().appendQueryParameter("lang", language).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return link;
    }
}
