/*
 * Click handler for the campaign web-view fragment that does one of two jobs, picked by the int
 * given at construction. Variant 0 pops the navigation back stack, and every other value reloads
 * the campaign page. The reload picks either a built game URL or the campaign URL with a language
 * parameter, shows the loading view, then hands the URL to the fragment's WebView.
 * CampaignUpdateCallback makes the same URL choice, so a change to one should be matched in the
 * other.
 */
package app.campaign.webview;

import app.binding.PerxCampaignWebViewBinding;
import campaign.CampaignTypeParser;

import extensions.ExtensionsKt;

import androidx.navigation.NavHostController;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.LanguageViewModel;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.feature.webview.GameCampaignTypes;
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final /* synthetic */ class CampaignClickListener implements View.OnClickListener {
    public final int variant;
    public final PerxCampaignWebViewFragment fragment;

    public CampaignClickListener(PerxCampaignWebViewFragment perxCampaignWebViewFragment, int i) {
        this.variant = i;
        this.fragment = perxCampaignWebViewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // Instrumented back-stack pop where the controller supports it
                androidx.navigation.NavController navController = Q1_2.l(this.fragment);
                if (!(navController instanceof NavHostController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) navController);
                }
                break;
            }
            default: {
                PerxCampaignWebViewFragment perxCampaignWebViewFragment = this.fragment;
                String str;
                // A campaign counts as a game when gameCampaignType parses to SCRATCH,
                // SHAKE_THE_TREE or HIT_THE_PINATA, or when the campaign URL contains
                // "pocket-game" with case kept, since ignoreCase is false. For example, a type
                // that parses to none of these plus a URL without that text goes to the else
                // branch.
                if (CampaignTypeParser.parse(perxCampaignWebViewFragment.getNavArgs().gameCampaignType) == GameCampaignTypes.SCRATCH || CampaignTypeParser.parse(perxCampaignWebViewFragment.getNavArgs().gameCampaignType) == GameCampaignTypes.SHAKE_THE_TREE || CampaignTypeParser.parse(perxCampaignWebViewFragment.getNavArgs().gameCampaignType) == GameCampaignTypes.HIT_THE_PINATA || StringsKt.contains(perxCampaignWebViewFragment.getCampaignUrl(), "pocket-game", false)) {
                    String campaignWebUrl = perxCampaignWebViewFragment.getNavArgs().campaignWebUrl;
                    // The flag passed to buildCampaignUrl is true only when the nav-arg
                    // campaignWebUrl contains "deeplink". A null campaignWebUrl hands orFalse a
                    // null instead of a Boolean.
                    str = perxCampaignWebViewFragment.buildCampaignUrl(ExtensionsKt.orFalse(campaignWebUrl != null ? Boolean.valueOf(StringsKt.contains(campaignWebUrl, "deeplink", false)) : null));
                } else {
                    str = DeepLinkingKt.appendLanguageParam(perxCampaignWebViewFragment.getCampaignUrl(), perxCampaignWebViewFragment.getAppViewModel().getPreferences().getLanguage());
                }
                ViewBinding binding = perxCampaignWebViewFragment.bindingHolder;
                // checkNotNull throws if the binding has already been cleared, so a click that
                // arrives after the view is gone fails here, before any URL is loaded.
                Intrinsics.checkNotNull(binding);
                ViewExtensionsKt.show(((PerxCampaignWebViewBinding) binding).loadingView);
                perxCampaignWebViewFragment.getWebView().loadUrl(str);
                break;
            }
        }
    }
}
