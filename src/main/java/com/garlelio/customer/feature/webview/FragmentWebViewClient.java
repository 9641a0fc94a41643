/*
 * Reacts to page changes in the popular web view fragment's WebView. On each history update it
 * logs the URL and pushes the view's current URL into the fragment's view model. While the
 * fragment has a view, it then applies URL rules: a matching shake URL registers the fragment's
 * accelerometer listener, two exact URLs pop the fragment and deep-link to a native screen, a
 * third ends the fragment's page call, and a URL without "cw" outside campaign and game paths goes
 * to an external browser before the fragment goes back after a delay. When a page finishes
 * loading, it tells the fragment the page call is done.
 */
package com.garlelio.customer.feature.webview;

import logging.Logger;

import app.binding.PopularWebViewBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import com.google.android.gms.internal.measurement.Q1_2;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.d_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import java.net.URI;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The popular web view's client (the campaign web view's case, type 0, is in PerxWebViewClient).
 */
public final class FragmentWebViewClient extends WebViewClient {
    /**
     * The only constructor sets this to 1, so onPageFinished always takes its case 1 branch;
     * doUpdateVisitedHistory has only a default branch and ignores it.
     */
    public final int type;
    /**
     * The fragment whose view model, sensors, binding and navigation this client drives; its
     * lifecycle decides whether the URL rules run.
     */
    public final PopularWebViewFragment fragment;

    public FragmentWebViewClient(PopularWebViewFragment fragment) {
        super();
        this.type = 1;
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        switch (type) {
            default: {
                Object[] args = {String.valueOf(view != null ? view.getUrl() : null)};
                Logger.d(args);
                PopularWebViewFragment popularFragment = fragment;
                popularFragment.getViewModel().setUrl(null);
                // The view model gets the WebView's current URL, not the url parameter; with a
                // null view it stores the string "null", because String.valueOf turns null into
                // that.
                popularFragment.getViewModel().setUrl(String.valueOf(view != null ? view.getUrl() : null));
                Logger.d(url);
                // Nothing below runs when the fragment has no view.
                if (popularFragment.getView() != null) {
                    // All four must hold: the lifecycle is at RESUMED (the last state, so in
                    // practice this is an equality test), url is non-null, c_2.q accepts it, and
                    // "shake" appears with case kept.
                    if (popularFragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0 && url != null
                            && com.bumptech.glide.c_2.q(url) && StringsKt.contains(url, "shake", false)) {
                        LogInstrumentation.d("registerCondition", "works");
                        Sensor sensor = popularFragment.getAccelerometer();
                        if (sensor != null) {
                            SensorManager sensorManager = popularFragment.sensorManager;
                            // sensorManager is a late-initialized property; reading it before it
                            // is set throws UninitializedPropertyAccessException instead of
                            // registering.
                            if (sensorManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
                                throw null;
                            }
                            // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
                            sensorManager.registerListener(popularFragment.sensorEventListener, sensor, 3);
                        } else {
                            d_2.x(popularFragment.requireContext(), "no sensor detected");
                        }
                    }
                    if (Intrinsics.areEqual(url, "https://cw-v2.wallet.example/my-wallet/rewards")) {
                        NavController navController = Q1_2.l(popularFragment);
                        // Both branches pop the current destination. The instrumented popBackStack
                        // is used when the controller is a NavHostController.
                        if (!(navController instanceof NavHostController)) {
                            navController.popBackStack();
                        } else {
                            NavigationController.popBackStack((NavHostController) navController);
                        }
                        DeepLinkingKt.navigateToDeepLink(Q1_2.l(popularFragment),
                                Uri.parse("https://cw-v2.wallet.example/my-wallet"));
                    } else if (Intrinsics.areEqual(url, "https://cw-v2.wallet.example/my-history/transactions")) {
                        // Skips the redirect when the fragment was opened with this same URL, so
                        // arriving here as the start page does not pop the fragment.
                        if (!popularFragment.getNavArgs().url.equals(
                                "https://cw-v2.wallet.example/my-history/transactions")) {
                            NavController navController = Q1_2.l(popularFragment);
                            if (!(navController instanceof NavHostController)) {
                                navController.popBackStack();
                            } else {
                                NavigationController.popBackStack((NavHostController) navController);
                            }
                            DeepLinkingKt.navigateToDeepLink(Q1_2.l(popularFragment),
                                    Uri.parse("https://cw-v2.wallet.example/my-history"));
                        }
                    } else if (Intrinsics.areEqual(url, "https://cw-v2.wallet.example/coming-soon")) {
                        popularFragment.finishedWebPageApiCall(null);
                    }
                    // Links outside the web app are opened in an external browser.
                    if (!StringsKt.contains(url == null ? "" : url, "cw", false)) {
                        try {
                            String path = new URI(url).getPath();
                            // getPath() returns null for opaque URIs such as a mailto link; this
                            // check then throws NullPointerException, which the catch below also
                            // swallows.
                            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            if (!StringsKt.contains(path, "campaigns", false)) {
                                String path1 = new URI(url).getPath();
                                Intrinsics.checkNotNullExpressionValue(path1, "getPath(...)");
                                if (!StringsKt.contains(path1, "game", false)) {
                                    // Only URLs whose path has neither "campaigns" nor "game"
                                    // leave the app. After the browser opens, the web content is
                                    // hidden and a lifecycle-scoped coroutine takes the fragment
                                    // back after a delay; that coroutine is cancelled if the
                                    // lifecycle is destroyed first.
                                    popularFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                    androidx.viewbinding.ViewBinding binding = popularFragment.bindingHolder;
                                    // bindingHolder must be set; a null binding throws here, after
                                    // the browser has already been started.
                                    Intrinsics.checkNotNull(binding);
                                    ViewExtensionsKt.hide(((PopularWebViewBinding) binding).contentView);
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(popularFragment),
                                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            (scope, continuation) -> GoBackAfterDelayKt.goBackAfterDelay(popularFragment,
                                                    continuation));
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
        // Both branches let the superclass finish first; only type 1 also ends the fragment's page
        // call, passing null.
        switch (type) {
            case 1:
                super.onPageFinished(view, url);
                fragment.finishedWebPageApiCall(null);
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }
}
