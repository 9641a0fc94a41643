package com.garlelio.customer.feature.webview;

import logging.Logger;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The campaign web view's client: type 0 of the merged FragmentWebViewClient, moved here as it is.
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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(perxFragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> perxFragment.doUpdateVisitedHistory(url, continuation));
        return;
    }
}
