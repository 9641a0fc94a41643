package spannables

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.startup.ClickableLinkSpan

/**
 * Appends [text] to [builder] at [start] as a tappable link ([ClickableLinkSpan]) that runs
 * [onClick], styled by [bold], [underline] and [color].
 */
fun appendLink(
    context: Context, builder: SpannableStringBuilder, start: Int, text: String,
    bold: Boolean?, underline: Boolean?, color: Int?, onClick: () -> Unit,
) {
    builder.append(text)
    builder.setSpan(ClickableLinkSpan(context, text, bold, underline, color, onClick), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
