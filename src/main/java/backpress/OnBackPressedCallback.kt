/*
 * Holds a back-press handler's enabled flag and the cancellables tied to it; setEnabled stores the
 * flag, then calls enabledChangedCallback if one is set.
 */
package backpress

import java.util.concurrent.CopyOnWriteArrayList

abstract class OnBackPressedCallback(@JvmField var enabled: Boolean) {

    /**
     * Each cancellable removes itself from this list when cancelled.
     */
    val cancellables = CopyOnWriteArrayList<CacheHolder>()
    var enabledChangedCallback: (() -> Unit)? = null

    public abstract fun handleOnBackPressed()

    public open fun c(backEvent: BackEventCompat) {}

 
    public open fun d(backEvent: BackEventCompat) {}

    public open fun handleOnBackCancelled() {}

    public fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        enabledChangedCallback?.invoke()
    }
}
