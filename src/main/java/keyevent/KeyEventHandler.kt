/*
 * A Compose key-input modifier node that forwards pre-key and key events to optional lambdas. An
 * unset lambda yields false, so the event is not consumed.
 */
package keyevent

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyEventHandler : Modifier.Node(), KeyInputModifierNode {
    var preKeyHandler: ((KeyEvent) -> Boolean)? = null

    var keyHandler: ((KeyEvent) -> Boolean)? = null

    override fun onPreKeyEvent(event: KeyEvent): Boolean = preKeyHandler?.invoke(event) ?: false

    override fun onKeyEvent(event: KeyEvent): Boolean = keyHandler?.invoke(event) ?: false
}
