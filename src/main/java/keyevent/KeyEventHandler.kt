package keyevent

import a0.l_2
import android.view.KeyEvent

class KeyEventHandler : l_2(), KeyEventListener {
    var preKeyHandler: ((KeyEventWrapper) -> Boolean)? = null

    var keyHandler: ((KeyEventWrapper) -> Boolean)? = null

    /**
     * A fresh wrapper is built per event; with no handler set, the event stays unhandled.
     */
    override fun onPreKeyEvent(event: KeyEvent): Boolean = preKeyHandler?.invoke(KeyEventWrapper(event)) ?: false

    override fun onKeyEvent(event: KeyEvent): Boolean = keyHandler?.invoke(KeyEventWrapper(event)) ?: false
}
