/*
 * One-argument callback for the campaign web-view fragment, branching on the int given at
 * construction. Variant 0 takes a CampaignGameTry. With no tries left, it leaves the campaign
 * screen and opens a no-tries page; otherwise it reloads the campaign in the WebView and sets the
 * loading view's visibility by campaign kind. Any other variant takes an error message string,
 * hides the loading view, and passes the message, a localized okay label and a back-stack-popping
 * CampaignDismissAction to c_2.y.
 */
package app.campaign.webview;

import logging.Logger;
import timber.log.Timber;

import app.binding.PerxCampaignWebViewBinding;
import app.contextmenu.MiscUtils;
import app.ui2.AlertDialogConfig;
import campaign.CampaignTypeParser;
import app.di.PopularWebViewNavDirections;

import model.CampaignGameTry;

import androidx.navigation.NavHostController;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import extensions.ExtensionsKt;

import android.content.Context;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.LanguageViewModel;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.webview.GameCampaignTypes;
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

public final /* synthetic */ class CampaignUpdateCallback implements Function1 {
    public final int variant;
    public final PerxCampaignWebViewFragment fragment;

    public CampaignUpdateCallback(PerxCampaignWebViewFragment perxCampaignWebViewFragment, int i) {
        this.variant = i;
        this.fragment = perxCampaignWebViewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                CampaignGameTry campaignGameTry = (CampaignGameTry) obj;
                Intrinsics.checkNotNullParameter(campaignGameTry, "data");
                PerxCampaignWebViewFragment perxCampaignWebViewFragment = this.fragment;
                Integer num = campaignGameTry.numberOfTries;
                // Only an explicit 0 counts as out of tries. A null numberOfTries, like any
                // nonzero count, goes to the reload branch.
                if (num != null && num.intValue() == 0) {
                    androidx.navigation.NavController navController = Q1_2.l(perxCampaignWebViewFragment);
                    if (!(navController instanceof NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                    // The campaign screen is popped before the no-tries page is navigated to. The
                    // page path is built from "campaigns/", the fragment's game-try value and
                    // "/no-tries", and it is handed to PopularWebViewNavDirections under a fixed
                    // web base.
                    String path = MiscUtils.concat3Strings("campaigns/", perxCampaignWebViewFragment.getGameTryValue(), "/no-tries");
                    Q1_2.l(perxCampaignWebViewFragment).navigate(new PopularWebViewNavDirections("https://customer-web.example/" + path, false, null, false));
                } else {
                    Timber.Forest logger = Timber.Forest;
                    perxCampaignWebViewFragment.getCampaignUrl();
                    String campaignType = perxCampaignWebViewFragment.getNavArgs().campaignType;
                    Object[] logArgs = new Object[0];
                    logger.getClass();
                    Logger.d(logArgs);
                    // This is the same game test as in CampaignClickListener. Keeping the result
                    // in a local lets one value drive both the URL choice and the loading view's
                    // visibility below.
                    boolean isGameCampaign = CampaignTypeParser.parse(perxCampaignWebViewFragment.getNavArgs().gameCampaignType)
                        == GameCampaignTypes.SCRATCH
                        || CampaignTypeParser.parse(perxCampaignWebViewFragment.getNavArgs().gameCampaignType)
                        == GameCampaignTypes.SHAKE_THE_TREE
                        || CampaignTypeParser.parse(perxCampaignWebViewFragment.getNavArgs().gameCampaignType)
                        == GameCampaignTypes.HIT_THE_PINATA
                        || StringsKt.contains(perxCampaignWebViewFragment.getCampaignUrl(), "pocket-game", false);
                    LogInstrumentation.d("isGameCampaign", String.valueOf(isGameCampaign));
                    String str;
                    if (isGameCampaign) {
                        String campaignWebUrl = perxCampaignWebViewFragment.getNavArgs().campaignWebUrl;
                        // Game campaigns get their URL from buildCampaignUrl, flagged true only
                        // when the nav-arg campaignWebUrl contains "deeplink". Other campaigns
                        // keep the campaign URL with the preferred language appended.
                        str = perxCampaignWebViewFragment.buildCampaignUrl(ExtensionsKt.orFalse(campaignWebUrl != null ? Boolean.valueOf(StringsKt.contains(campaignWebUrl, "deeplink", false)) : null));
                    } else {
                        str = DeepLinkingKt.appendLanguageParam(perxCampaignWebViewFragment.getCampaignUrl(), perxCampaignWebViewFragment.getAppViewModel().getPreferences().getLanguage());
                    }
                    LogInstrumentation.d("updated", String.valueOf(str));
                    // The URL is loaded before the binding is checked. If the binding has been
                    // cleared, the load is still issued and checkNotNull then throws.
                    perxCampaignWebViewFragment.getWebView().loadUrl(str);
                    ViewBinding binding = perxCampaignWebViewFragment.bindingHolder;
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, so game campaigns hide the
                    // loading view and all others show it.
                    Intrinsics.checkNotNull(binding);
                    ((PerxCampaignWebViewBinding) binding).loadingView.setVisibility(isGameCampaign ? 8 : 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                PerxCampaignWebViewFragment perxCampaignWebViewFragment2 = this.fragment;
                ViewExtensionsKt.hide(perxCampaignWebViewFragment2.getBinding().loadingView);
                Context context = perxCampaignWebViewFragment2.requireContext();
                String string = perxCampaignWebViewFragment2.getString(R.string.okay);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // AlertDialogConfig receives the message, the okay label, null, false and 12. The
                // CampaignDismissAction passed here is variant 1, whose invoke pops the back
                // stack.
                com.bumptech.glide.c_2.y(context, new AlertDialogConfig(message, string, null, false, 12), new CampaignDismissAction(perxCampaignWebViewFragment2, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
