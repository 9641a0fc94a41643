package util

import android.webkit.URLUtil
import extensions.toIntOrZero
import extensions.toLongOrZero

/** The text itself when it is a valid URL, else null. */
fun String.validUrlOrNull(): String? = takeIf { URLUtil.isValidUrl(it) }

/** The zero defaults under the holder name the deep-link helpers (DeepLinkingKt) call. */
object AuthNetworkDataSourceImpl {
    @JvmStatic
    fun toIntOrZero(value: Number?): Int = value.toIntOrZero()

    @JvmStatic
    fun toLongOrZero(value: Number?): Long = value.toLongOrZero()
}
