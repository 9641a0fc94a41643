package com.garlelio.customer.appbase.extensions

import kotlinx.coroutines.delay

suspend inline fun delayThenRun(delay: Long, crossinline runnable: () -> Unit) {
    // Cancellation during delay throws, so runnable never runs.
    delay(delay)
    runnable()
}
