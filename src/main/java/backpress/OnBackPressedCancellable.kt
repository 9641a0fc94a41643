/*
 * Detaches a callback from an OnBackPressedDispatcher when cancelled, first calling
 * handleOnBackCancelled if the dispatcher's c_3 still points to that callback.
 */
package backpress

import androidx.activity.OnBackPressedDispatcher

class OnBackPressedCancellable(
    private val onBackPressedDispatcher: OnBackPressedDispatcher,
    private val onBackPressedCallback: OnBackPressedCallback
) : CacheHolder {
    override fun cancel() {
        onBackPressedDispatcher.b.remove(onBackPressedCallback)
        if (onBackPressedDispatcher.c_3 == onBackPressedCallback) {
            onBackPressedCallback.handleOnBackCancelled()
            onBackPressedDispatcher.c_3 = null
        }
        onBackPressedCallback.cancellables.remove(this)
        // Fires once after detaching, then is cleared, so later setEnabled calls notify nobody.
        onBackPressedCallback.enabledChangedCallback?.invoke()
        onBackPressedCallback.enabledChangedCallback = null
    }
}
