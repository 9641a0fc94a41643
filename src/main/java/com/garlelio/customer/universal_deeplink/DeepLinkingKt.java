package com.garlelio.customer.universal_deeplink;

import compat.DeepLinkBundles;

import Gb.c_2;

import app.support2.AppHelpers;

import Oc.g_2;

import P1.d_2;

import Qc.B_2;

import T1.x_2;

import platform.ActivityLauncher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;
import androidx.navigation.e_2;

import app.config.k0_2;

import app.startup.ObjectFactory;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.general.GeneralViewModel;

import app.navigation.NavigationAction;
import app.navigation.ProviderTask;
import app.navigation.UrlPatterns;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.Regex;

import locale.LanguageUtils;

import nb.o_2;

import util.AuthNetworkDataSourceImpl;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeepLinkingKt {
    /**
     * Returns null when there is no deep-link intent, no data, or any exception. On Tiramisu and
     * later the intent is read straight from the navigation key.
     */
    public static final Uri getDeepLinkUri(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Uri uri = null;
        try {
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
     * Order of checks: external links go to toExternalLink first. Member-only links while logged
     * out go to the login flow. Everything else is navigated to in the app.
     */
    public static final void handleDeepLink(e_2 navController, Uri uri, boolean isLoggedIn, kotlin.jvm.functions.Function0 toExternalLink, kotlin.jvm.functions.Function0 surveryQr) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(toExternalLink, "toExternalLink");
        Intrinsics.checkNotNullParameter(surveryQr, "surveryQr");
        uri.toString();
        v4.a_2.l(new Object[0]);
        LogInstrumentation.d("regexMatch", String.valueOf(uri));
        // A valid URL is external unless it is on a trusted host or matches an allowed pattern.
        boolean isExternalLink;
        // Strings that URLUtil rejects are never treated as external.
        if (URLUtil.isValidUrl(uri.toString())) {
            boolean isInTrustedHost = false;
            for (Object host : UrlPatterns.trustedHosts) {
                if (isOnHost(uri, (String) host)) {
                    isInTrustedHost = true;
                    break;
                }
            }
            boolean isAllowedUrl = false;
            if (!isInTrustedHost) {
                for (Object pattern : UrlPatterns.allowedUrlPatterns) {
                    String uriToString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriToString, "toString(...)");
                    if (new Regex((String) pattern).b(uriToString)) {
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
        // isEvent only feeds the log below.
        boolean isEvent = g_2.X(uriToString, "events", true);
        String uriToString2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriToString2, "toString(...)");
        ArrayList allowedUrlPatterns = UrlPatterns.allowedUrlPatterns;
        // The survey pattern is taken by index from allowedUrlPatterns, so reordering that list
        // changes which links count as survey QR codes.
        Object surveyPattern = allowedUrlPatterns.get(o_2.y(allowedUrlPatterns) - 1);
        Intrinsics.checkNotNullExpressionValue(surveyPattern, "get(...)");
        boolean isSurveyQr = new Regex((String) surveyPattern).b(uriToString2);
        boolean isMemberOnly = false;
        for (Object pattern : UrlPatterns.memberOnlyUrlPatterns) {
            String uriToString3 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriToString3, "toString(...)");
            if (new Regex((String) pattern).b(uriToString3)) {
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
            // A logged-out survey QR link that is member-only is dropped with no navigation and no
            // callback.
            if (isSurveyQr) {
                return;
            }
            Context context = navController.a_3;
            // The controller's context must be a MainActivity, otherwise this cast throws
            // ClassCastException.
            MainActivity activity = (MainActivity) context;
            a0_2 viewModelStore = activity.k();
            Y_2 factory = activity.f();
            d_2 creationExtras = activity.g();
            C8.e_2 viewModelProvider = new C8.e_2(viewModelStore, factory, creationExtras);
            c_2 viewModelClass = k0_2.u(GeneralViewModel.class);
            String qualifiedName = viewModelClass.a();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            GeneralViewModel generalViewModel = (GeneralViewModel) viewModelProvider.l(viewModelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            Boolean biTrue = Boolean.TRUE;
            generalViewModel.openedFromDeepLink.f(biTrue);
            generalViewModel.comeFromScreen = "come_from_deeplink";
            com.bumptech.glide.c_2.v(context, new ProviderTask(navController, 0),
                    new NavigationAction(0, navController, uri), new ObjectFactory(9));
        } else {
            // Survey QR links call surveryQr and then still navigate.
            if (isSurveyQr) {
                surveryQr.invoke();
            }
            LogInstrumentation.d("d", "safe external deeplink " + uri);
            navigateToDeepLink(navController, uri);
        }
    }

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

    public static void handleDeepLinkDefault(e_2 navController, Uri uri, boolean isLoggedIn, kotlin.jvm.functions.Function0 toExternalLink, int defaultsMask) {
        // Bit 4 of the mask replaces the caller's toExternalLink. The survey callback is always
        // replaced.
        if ((defaultsMask & 4) != 0) {
            toExternalLink = new ObjectFactory(9);
        }
        kotlin.jvm.functions.Function0 surveryQr = new ObjectFactory(9);
        handleDeepLink(navController, uri, isLoggedIn, toExternalLink, surveryQr);
    }

    public static final void navigateToDeepLink(e_2 navController, Uri deepLink) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        try {
            // Any navigation exception is caught, so an unmatched deep link does not crash.
            navController.p(deepLink);
        } catch (Exception e) {
            v4.a_2.e();
        }
    }

    public static final void navigateSafeExternalLink(w_2 lifecycleOwner, Context context, ViewGroup view, String link) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(link, "link");
        kotlinx.coroutines.a_2.j(u_2.j(lifecycleOwner), B_2.b, null, new DeepLinkingDataConfigKt$navigateSafeExternalLink$1(link, context, view, null), 2);
    }

    public static final void navigateCampaign(e_2 navController, String campaignWebUrl, Long campaignId, String campaignType, String gameCampaignType, Integer triesLeft, String comeFromScreen) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(campaignWebUrl, "campaignWebUrl");
        LogInstrumentation.d("deeplinkConfig", campaignType + " " + gameCampaignType + " " + campaignWebUrl + " " + triesLeft);
        if (Intrinsics.areEqual(campaignType, "stamp")) {
            // The long id is narrowed to int, keeping the low 32 bits. For example, 4294967297L
            // becomes 1.
            int stampCampaignId = AuthNetworkDataSourceImpl.toIntOrZero(campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null);
            Bundle bundle = new Bundle();
            bundle.putInt("campaign_id", stampCampaignId);
            navController.n(R.id.stamp, bundle, null);
        } else {
            // For spin and survey: null triesLeft opens the game directly, zero opens the no-tries
            // page, and any other count opens the game.
            if (gameCampaignType != null && g_2.X(gameCampaignType.toLowerCase(Locale.ROOT), "spin", false)) {
                if (triesLeft == null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("campaignId",
                            AuthNetworkDataSourceImpl.toIntOrZero(campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null));
                    navController.n(R.id.spin_game, bundle, null);
                } else if (AuthNetworkDataSourceImpl.toIntOrZero(triesLeft) == 0) {
                    // A null campaignId is concatenated as "null" in this URL. Returning here
                    // skips the final log.
                    navController.o(AppHelpers.newGiftWebParams("https://cw-v2.wallet.example/campaigns/" + campaignId + "/no-tries", false, null, false, 12));
                    return;
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("campaignId",
                            AuthNetworkDataSourceImpl.toIntOrZero(campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null));
                    navController.n(R.id.spin_game, bundle2, null);
                }
            } else if (Intrinsics.areEqual(gameCampaignType != null ? gameCampaignType.toLowerCase(Locale.ROOT) : null, "survey")) {
                if (triesLeft == null) {
                    // A null campaignId produces the path "/survey/null".
                    navController.p(Uri.parse("http://pocket/survey/" + (campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null)));
                } else if (AuthNetworkDataSourceImpl.toIntOrZero(triesLeft) == 0) {
                    navController.o(AppHelpers.newGiftWebParams("https://cw-v2.wallet.example/campaigns/" + campaignId + "/no-tries", false, null, false, 12));
                    return;
                } else {
                    navController.p(Uri.parse("http://pocket/survey/" + (campaignId != null ? Integer.valueOf((int) campaignId.longValue()) : null)));
                }
            } else {
                // Any other game type goes to the campaign web view, with the full campaign
                // context in its arguments.
                long j = AuthNetworkDataSourceImpl.toLongOrZero(campaignId);
                Bundle bundle4 = new Bundle();
                bundle4.putString("campaign_web_url", campaignWebUrl);
                bundle4.putLong("campaign_id", j);
                bundle4.putString("campaign_type", campaignType);
                bundle4.putString("game_campaign_type", gameCampaignType);
                bundle4.putString("come_from_screen", comeFromScreen);
                navController.n(R.id.perxCampaignWebViewFragment, bundle4, null);
            }
            LogInstrumentation.d("elseCase", campaignType + " " + gameCampaignType);
        }
    }

    public static final void reloadCurrentDestination(e_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        try {
            // Any exception, including one from a missing current destination, is caught and the
            // reload is skipped.
            int destinationId = navController.j().D;
            // Pops the current destination inclusively and navigates to it again.
            x_2 navOptions = new x_2(false, false, destinationId, true, false, -1, -1, -1, -1);
            navController.n(navController.j().D, null, navOptions);
        } catch (Exception e) {
            v4.a_2.e();
        }
    }

    /**
     * Returns the link unchanged if building the query fails. Otherwise "lang" is added after any
     * existing query parameters.
     */
    public static final String appendLanguageParam(String link, String code) {
        Intrinsics.checkNotNullParameter(link, "<this>");
        Intrinsics.checkNotNullParameter(code, "code");
        try {
            String language = LanguageUtils.toLanguageParam(code);
            link = Uri.parse(link).buildUpon().appendQueryParameter("lang", language).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return link;
    }
}
