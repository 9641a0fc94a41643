/*
 * Switches to the loaded state and undoes onPageError: the web view is shown, loading is stopped
 * and the error layout is hidden.
 */
package com.garlelio.customer.feature.webview

import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show

fun onPageFinished(fragment: PopularWebViewFragment) {
    fragment.getWebView().show()
    fragment.requireBinding().apply {
        loadingIndicator.stopLoading()
        errorLayout.root.hide()
    }
}
