package com.garlelio.customer.appbase.extensions

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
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

// Moved out of ViewExtensionsKt.java unchanged.
fun View.show() {
    if (visibility == View.VISIBLE) {
        return
    }
    visibility = View.VISIBLE
}

// Moved out of ViewExtensionsKt.java: the inflater of the group's context.
fun ViewGroup.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

// Moved out of ViewExtensionsKt.java (setWindowFlagsOnUiThread), under the name its callers use.
fun setStatusBarColor(window: Window, activity: Activity, color: Int, lightStatusBar: Boolean) {
    // runOnUiThread runs the change at once when already on the UI thread; otherwise it is queued.
    activity.runOnUiThread {
        window.statusBarColor = ContextCompat.getColor(activity, color)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }
}
