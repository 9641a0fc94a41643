package com.garlelio.customer.feature.bottomsheet

import eventbus.RxBus

/**
 * Callers need a coroutine because emit suspends.
 */
internal suspend fun refreshWebView() {
    RxBus.events.emit("REFRESH_WEB_VIEW")
}
