/*
 * Supplies Compose's Density from r.c(), read again on each access so that a change to r takes
 * effect at once. a stores a new V4.b_2 holding its function in s and returns it.
 */
package e0

import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

class b_2 : Density {

    var s: V4.b_2? = null
    var r: a_2 = f.r

    override val density: Float
        get() = r.c().density

    override val fontScale: Float
        get() = r.c().fontScale

    fun a(k: Function1<*, *>): V4.b_2 {
        s =
            V4.b_2(17, false).apply {
                this.s = k as Lambda<*>?
            }
        return s!!
    }
}
