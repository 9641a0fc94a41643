/*
 * Broadcasts the REFRESH_WEB_VIEW event on the shared EventBus events stream.
 */
package com.garlelio.customer.feature.bottomsheet

import events.EventBus

internal suspend fun refreshWebView() {
    EventBus.events.emit("REFRESH_WEB_VIEW")
}
