package util

import android.webkit.URLUtil

/** The text itself when it is a valid URL, else null. */
fun String.validUrlOrNull(): String? = takeIf { URLUtil.isValidUrl(it) }
