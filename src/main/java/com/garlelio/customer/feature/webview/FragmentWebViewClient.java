package com.garlelio.customer.feature.webview;

import logging.Logger;

import Oc.g_2;

import app.binding.PopularWebViewBinding;

import T1.v_2;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.u_2;
import androidx.navigation.e_2;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;

/**
 * Web view client shared by the campaign web view (type 0) and the popular web view (type 1).
 */
public final class FragmentWebViewClient extends WebViewClient {
    public final int type;
    public final androidx.fragment.app.b_2 fragment;

    /**
     * For type 0 the fragment must be a PerxCampaignWebViewFragment. For any other type it must be
     * a PopularWebViewFragment, or the casts below throw.
     */
    public FragmentWebViewClient(int type, androidx.fragment.app.b_2 fragment) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        switch (type) {
            case 0: {
                Object[] args = {String.valueOf(view != null ? view.getUrl() : null)};
                Logger.d(args);
                LogInstrumentation.d("inPerxWebView", "here");
                PerxCampaignWebViewFragment perxFragment = (PerxCampaignWebViewFragment) fragment;
                u_2.j(perxFragment)
                        .a(new PerxCampaignWebViewFragment$setupWebViewUI$1$doUpdateVisitedHistory$1(perxFragment, url,
                                null));
                return;
            }
            // Every type other than 0 takes this branch, including values other than 1.
            default: {
                Object[] args = {String.valueOf(view != null ? view.getUrl() : null)};
                Logger.d(args);
                PopularWebViewFragment popularFragment = (PopularWebViewFragment) fragment;
                popularFragment.getViewModel().currentUrl = null;
                // String.valueOf turns a null view or URL into the text "null", not a null
                // reference.
                popularFragment.getViewModel().currentUrl = String.valueOf(view != null ? view.getUrl() : null);
                Logger.d(url);
                // Nothing below runs when Z is null.
                if (popularFragment.Z != null) {
                    // The shake listener is registered only while the fragment is at least RESUMED
                    // and the URL passes both checks. Each matching history update registers it
                    // again.
                    if (popularFragment.i0.d.compareTo(Lifecycle$State.RESUMED) >= 0 && url != null
                            && com.bumptech.glide.c_2.q(url) && g_2.X(url, "shake", false)) {
                        LogInstrumentation.d("registerCondition", "works");
                        Sensor sensor = popularFragment.sensor;
                        if (sensor != null) {
                            SensorManager sensorManager = popularFragment.sensorManager;
                            if (sensorManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
                                throw null;
                            }
                            // The value 3 is SensorManager.SENSOR_DELAY_NORMAL.
                            sensorManager.registerListener(popularFragment.sensorEventListener, sensor, 3);
                        } else {
                            d_2.x(popularFragment.b0(), "no sensor detected");
                        }
                    }
                    // The rewards page is replaced by the native wallet screen. This destination
                    // is popped first so that Back does not return to the web view.
                    if (Intrinsics.areEqual(url, "https://cw-v2.wallet.example/my-wallet/rewards")) {
                        e_2 navController = Q1_2.l(popularFragment);
                        // Both branches pop the current destination. The instrumented popBackStack
                        // is used when the controller is a v_2.
                        if (!(navController instanceof v_2)) {
                            navController.s();
                        } else {
                            NavigationController.popBackStack((v_2) navController);
                        }
                        DeepLinkingKt.navigateToDeepLink(Q1_2.l(popularFragment),
                                Uri.parse("https://cw-v2.wallet.example/my-wallet"));
                    } else if (Intrinsics.areEqual(url, "https://cw-v2.wallet.example/my-history/transactions")) {
                        // This is skipped when the fragment was opened with the transactions URL
                        // itself, so that page stays in the web view.
                        if (!popularFragment.getNavArgs().url.equals(
                                "https://cw-v2.wallet.example/my-history/transactions")) {
                            e_2 navController = Q1_2.l(popularFragment);
                            if (!(navController instanceof v_2)) {
                                navController.s();
                            } else {
                                NavigationController.popBackStack((v_2) navController);
                            }
                            DeepLinkingKt.navigateToDeepLink(Q1_2.l(popularFragment),
                                    Uri.parse("https://cw-v2.wallet.example/my-history"));
                        }
                    } else if (Intrinsics.areEqual(url, "https://cw-v2.wallet.example/coming-soon")) {
                        popularFragment.finishedWebPageApiCall(null);
                    }
                    // Links outside the web app are opened in an external browser.
                    if (!g_2.X(url == null ? "" : url, "cw", false)) {
                        // A malformed or null URL makes new URI throw. The catch then swallows it
                        // and no browser is opened.
                        try {
                            String path = new URI(url).getPath();
                            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            // Campaign and game paths stay in the web view even when the check
                            // above sends them here.
                            if (!g_2.X(path, "campaigns", false)) {
                                String path1 = new URI(url).getPath();
                                Intrinsics.checkNotNullExpressionValue(path1, "getPath(...)");
                                if (!g_2.X(path1, "game", false)) {
                                    // After handing off to the browser, the web content is hidden
                                    // and a coroutine follows up in this fragment's scope.
                                    popularFragment.g0(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                    androidx.viewbinding.ViewBinding binding = popularFragment.bindingHolder;
                                    Intrinsics.checkNotNull(binding);
                                    ViewExtensionsKt.hide(((PopularWebViewBinding) binding).contentView);
                                    kotlinx.coroutines.a_2.j(u_2.j(popularFragment), null, null,
                                            new PopularWebViewFragment$setupWebViewUI$1$doUpdateVisitedHistory$1(
                                                    popularFragment, null), 3);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        // Only type 1 reports the finished page to its fragment. Type 0 and any other value only
        // call super.
        switch (type) {
            case 1:
                super.onPageFinished(view, url);
                ((PopularWebViewFragment) fragment).finishedWebPageApiCall(null);
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }
}
