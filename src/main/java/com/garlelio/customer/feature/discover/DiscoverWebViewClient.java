/*
 * Watches page changes in the Discover fragment's web view and routes some of them out of it. A
 * fixed rewards address pops the back stack and deep-links to the wallet screen. Pages on hosts
 * without "cw", whose paths avoid "campaigns" and "game" and whose scheme is http or https, are
 * handed to another app; the fragment then hides its loader and launches goBackAfterDelay.
 */
package com.garlelio.customer.feature.discover;

import kotlin.text.StringsKt;

import databinding.DiscoverFragmentBinding;

import androidx.navigation.NavHostController;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.net.URI;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import logging.Logging;

import logging.Logger2;

public final class DiscoverWebViewClient extends WebViewClient {

    public final DiscoverFragment fragment;

    public DiscoverWebViewClient(DiscoverFragment discoverFragment) {
        super();
        this.fragment = discoverFragment;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        try {
            Logger2 logger2 = Logging.logger;
            // Logs the web view's current URL, not the str argument. String.valueOf turns a null
            // view or URL into the text null.
            Object[] objArr = {String.valueOf(webView != null ? webView.getUrl() : null)};
            logger2.getClass();
            Logger2.log(objArr);
            DiscoverFragment discoverFragment = this.fragment;
            // Without a view, the binding read further down would be null, so nothing runs before
            // onCreateView or after onDestroyView.
            if (discoverFragment.getView() == null) {
                return;
            }
            if (Intrinsics.areEqual(str, "https://cw-v2.wallet.example/my-wallet/rewards")) {
                // The controller comes from Q1_2.l. A NavHostController is popped through the
                // NavigationController instrumentation wrapper; any other controller is popped
                // directly.
                NavController findNavController = Q1_2.l(discoverFragment);
                if (!(findNavController instanceof NavHostController)) {
                    findNavController.popBackStack();
                } else {
                    NavigationController.popBackStack((NavHostController) findNavController);
                }
                // Popping first means the deep-link destination replaces the current entry.
                // Processing then continues, but the rewards host contains "cw", so the external
                // branch below is skipped.
                DeepLinkingKt.navigateToDeepLink(Q1_2.l(discoverFragment), Uri.parse("https://cw-v2.wallet.example/my-wallet"));
            }
            // A null or malformed URL, or one without a host, stays in the web view and nothing
            // more runs.
            String host;
            try {
                host = new URI(str).getHost();
            } catch (Exception e) {
                return;
            }
            if (host == null) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(host, "getHost(...)");
            // This is a case-sensitive substring test (ignoreCase false). Any host with "cw"
            // anywhere counts as internal, while a host spelled with upper-case "CW" does not.
            if (!StringsKt.contains(host, "cw", false)) {
                try {
                    LogInstrumentation.d("externalUrl", String.valueOf(str));
                    String path = new URI(str).getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    if (!StringsKt.contains(path, "campaigns", false)) {
                        String path2 = new URI(str).getPath();
                        Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                        // Paths are matched by substring, so "/games/1" or "/my-campaigns" also
                        // stay in the web view. A host without "cw", with path "/news" and scheme
                        // https, goes on.
                        if (!StringsKt.contains(path2, "game", false) && isWebScheme(str)) {
                            LogInstrumentation.d("external", "hello");
                            // If no app handles the intent, startActivity throws
                            // ActivityNotFoundException and the catch below prints it. The loader
                            // hiding and the delayed step are then skipped.
                            discoverFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                            ViewBinding viewBindingHolder = discoverFragment.bindingHolder;
                            Intrinsics.checkNotNull(viewBindingHolder);
                            ViewExtensionsKt.hide(((DiscoverFragmentBinding) viewBindingHolder).loading);
                            // Runs in the fragment's lifecycleScope, so the coroutine is cancelled
                            // if the fragment is destroyed first.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(discoverFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GoBackAfterDelayKt.goBackAfterDelay(discoverFragment, continuation));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            // Anything thrown outside the inner try propagates unchanged, neither wrapped nor
            // declared.
            throw sneakyThrow(undeclared);
        }
    }

    private static boolean isWebScheme(String url) {
        // A null scheme fails both checks, and "HTTPS" passes because the comparison ignores case.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    // Rethrows checked exceptions (such as URISyntaxException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), though the method always throws.
        throw (T) thrown;
    }
}
