package com.garlelio.customer.appbase.extensions

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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

/** The same as [hide], under the name some screens call. */
fun View.gone() = hide()

/** The same as [hide], under the name the home screen's badge uses. */
fun View.hideGone() = hide()

// Moved out of ViewExtensionsKt.java unchanged.
fun View.show() {
    if (visibility == View.VISIBLE) {
        return
    }
    visibility = View.VISIBLE
}

// Shows an error text; the PIN form's name for show.
fun View.showError() = show()

// Moved out of ViewExtensionsKt.java: the inflater of the group's context.
fun ViewGroup.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

// [show] and [hide] under the names the custom input views call.
fun View.showView() = show()

fun View.hideView() = hide()

// Moved out of ViewExtensionsKt.java (setWindowFlagsOnUiThread), under the name its callers use.
fun setStatusBarColor(window: Window, activity: Activity, color: Int, lightStatusBar: Boolean) {
    // runOnUiThread runs the change at once when already on the UI thread; otherwise it is queued.
    activity.runOnUiThread {
        window.statusBarColor = ContextCompat.getColor(activity, color)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }
}

// Moved out of ViewExtensionsKt.java (makeInvisible), under the name its callers use.
fun View.hideText() {
    if (visibility == View.INVISIBLE) {
        return
    }
    visibility = View.INVISIBLE
}

// Moved out of ViewExtensionsKt.java (requestFocusAndRun), under the name its callers use: focuses
// the field and, once the focus request is handled, opens the soft keyboard on it.
fun EditText.showKeyboard(activity: Activity) {
    if (!isFocusable) {
        isFocusableInTouchMode = true
    }
    requestFocus()
    post {
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

// Runs block with the field's text after each change.
fun EditText.afterTextChanged(block: (String) -> Unit) {
    doAfterTextChanged { block(it.toString()) }
}

// Runs block with the field's text after each change (the form the Java listeners implement).
fun EditText.setOnTextChanged(block: (String) -> Any?) {
    doAfterTextChanged { block(it.toString()) }
}

// Closes the soft keyboard opened for this view's window.
fun View.hideKeyboard() {
    (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.disable() {
    isEnabled = false
}

// The layout inflater of the group's context (the Java callers' form of layoutInflater()).
fun getLayoutInflater(group: ViewGroup): LayoutInflater = LayoutInflater.from(group.context)

// The same; the profile form's name for it.
fun EditText.onTextChanged(block: (String) -> Unit) = afterTextChanged(block)

// The same, for a callback object that takes the text (the sign-up field callbacks).
fun EditText.addOnTextChanged(callback: (String) -> Any?) {
    doAfterTextChanged { callback(it.toString()) }
}

// ViewExtensionsKt.java's delayOnLifecycle (that file stays out), under the name the destination
// listener calls: runs action after the delay in the lifecycle scope of the view's owner. Without a
// lifecycle owner for the view, nothing is scheduled and the action is dropped silently.
fun View.postDelayed(delayMillis: Long, action: () -> Unit) {
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        delay(delayMillis)
        action()
    }
}
