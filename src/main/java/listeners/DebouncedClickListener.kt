package listeners

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Passes a click on to listener, with view as the clicked view, only when at least interval ms
 * have passed since the last click it let through; lastClick holds that time.
 */
class DebouncedClickListener(
    private val lastClick: Ref.LongRef,
    private val interval: Long,
    private val listener: View.OnClickListener,
    private val view: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClick.element < interval) return
        lastClick.element = now
        listener.onClick(view)
    }
}
