/*
 * Switches to the error state, the inverse of onPageFinished: the web view is hidden, loading is
 * stopped and the error layout is shown.
 */
package com.garlelio.customer.feature.webview

import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show

fun onPageError(fragment: PopularWebViewFragment) {
    fragment.getWebView().hide()
    fragment.requireBinding().apply {
        loadingIndicator.stopLoading()
        errorLayout.root.show()
    }
}
