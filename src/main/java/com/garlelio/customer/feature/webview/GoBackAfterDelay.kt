/*
 * Waits one second without blocking, then moves the web view back one page.
 */
package com.garlelio.customer.feature.webview

import kotlinx.coroutines.delay

suspend fun PopularWebViewFragment.goBackAfterDelay() {
    delay(1000L)
    webView.goBack()
}
