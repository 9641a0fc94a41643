/*
 * Supplies values for the campaign web-view fragment through Function0, chosen by the int given at
 * construction. Variant 0 returns the WebView from the fragment's binding. Variant 1 returns
 * B1_2.o applied to the campaign URL. Every other value returns the URL to open.
 */
package app.campaign.webview;

import app.binding.PerxCampaignWebViewBinding;


import android.net.Uri;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.B1_2;
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class CampaignUrlSupplier implements Function0 {
    public final int variant;
    public final PerxCampaignWebViewFragment fragment;

    public CampaignUrlSupplier(PerxCampaignWebViewFragment perxCampaignWebViewFragment, int i) {
        this.variant = i;
        this.fragment = perxCampaignWebViewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ViewBinding binding = this.fragment.bindingHolder;
                // checkNotNull throws when the fragment's binding is null, so variant 0 only works
                // while the view exists.
                Intrinsics.checkNotNull(binding);
                return ((PerxCampaignWebViewBinding) binding).webView;
            }
            case 1:
                return B1_2.o(this.fragment.getCampaignUrl());
            default: {
                // Prefer the deep link passed in the arguments, else fall back to the campaign site.
                PerxCampaignWebViewFragment perxCampaignWebViewFragment = this.fragment;
                Bundle bundle = perxCampaignWebViewFragment.getArguments();
                String uri;
                if (bundle != null) {
                    Uri deepLinkUri = DeepLinkingKt.getDeepLinkUri(bundle);
                    if (deepLinkUri != null) {
                        uri = deepLinkUri.toString();
                        if (uri != null) {
                            return uri;
                        }
                    }
                }
                // Reached when there are no arguments, no deep-link Uri in them, or the Uri's text
                // is null. The nav-arg campaignWebUrl is appended to a fixed base, and a null
                // value becomes the text "null" through Java string concatenation.
                uri = "https://campaigns.example/" + perxCampaignWebViewFragment.getNavArgs().campaignWebUrl;
                return uri;
            }
        }
    }
}
