package com.garlelio.customer.feature.webview;

import logging.Logger;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.u_2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * The campaign web view's client: type 0 of the merged FragmentWebViewClient, moved here as it is
 * (out of the build with PerxCampaignWebViewFragment).
 */
public final class PerxWebViewClient extends WebViewClient {
    public final PerxCampaignWebViewFragment fragment;

    public PerxWebViewClient(PerxCampaignWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        Object[] args = {String.valueOf(view != null ? view.getUrl() : null)};
        Logger.d(args);
        LogInstrumentation.d("inPerxWebView", "here");
        PerxCampaignWebViewFragment perxFragment = fragment;
        u_2.j(perxFragment)
                .a(new PerxCampaignWebViewFragment$setupWebViewUI$1$doUpdateVisitedHistory$1(perxFragment, url,
                        null));
        return;
    }
}
