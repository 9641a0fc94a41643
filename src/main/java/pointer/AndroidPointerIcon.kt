/*
 * A pointer icon identified solely by an integer type. equals, hashCode and toString all use type,
 * so instances with the same type compare equal.
 */
package pointer

import androidx.compose.ui.input.pointer.PointerIcon

class AndroidPointerIcon(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AndroidPointerIcon

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int = type
    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
