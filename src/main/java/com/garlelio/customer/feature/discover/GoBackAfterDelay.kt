package com.garlelio.customer.feature.discover

import kotlinx.coroutines.delay

/** After a link was handed to another app: a second later the page goes back to where it was. */
suspend fun DiscoverFragment.goBackAfterDelay() {
    // Cancelling the coroutine during the wait skips goBack.
    delay(1000L)
    webView.goBack()
}
