/*
 * Listens to the event bus for string events and logs each one. A refresh request marks a load as
 * pending and reloads the web view. Because the flag is set, the connection collector also reloads
 * on its next CONNECTED.
 */
package com.garlelio.customer.feature.webview

import eventbus.EventBus
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import timber.log.Timber
import kotlin.coroutines.coroutineContext

private suspend fun PopularWebViewFragment.subscribeEventBus() {
    EventBus.events
        .filterIsInstance<String>()
        .cancellable()
        .collectLatest { event: String ->
            coroutineContext.ensureActive()
            Timber.d(event)
            // Any other string is only logged.
            if (event == "REFRESH_WEB_VIEW") {
                pageLoadPending = true
                webView.reload()
            }
        }
}
