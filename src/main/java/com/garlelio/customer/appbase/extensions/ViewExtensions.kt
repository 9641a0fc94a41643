package com.garlelio.customer.appbase.extensions

import android.view.View
import kotlinx.coroutines.delay

suspend inline fun delayThenRun(delay: Long, crossinline runnable: () -> Unit) {
    // Cancellation during delay throws, so runnable never runs.
    delay(delay)
    runnable()
}

// Moved out of ViewExtensionsKt.java unchanged.
fun View.hide() {
    // Returns early so a view already gone is not set again.
    if (visibility == View.GONE) {
        return
    }
    visibility = View.GONE
}
