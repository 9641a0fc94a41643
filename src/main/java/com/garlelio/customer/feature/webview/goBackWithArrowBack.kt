/*
 * Acts only on the "arrow_back" payload and steps back through WebView history when there is any;
 * every other payload is ignored.
 */
package com.garlelio.customer.feature.webview

import com.google.android.gms.internal.measurement.Q1_2

fun goBackWithArrowBack(fragment: PopularWebViewFragment, payload: String) {
    if (payload == "arrow_back") {
        if (fragment.getWebView().canGoBack()) {
            fragment.getWebView().goBack()
        } else {
            Q1_2.l(fragment).s()
        }
    }
}
