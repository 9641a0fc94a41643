package text

import androidx.core.text.HtmlCompat

/** Survey texts as the screens show them: the campaign's HTML read as plain text. */
object TextFormatter {
    @JvmStatic
    fun format(text: String): String = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
