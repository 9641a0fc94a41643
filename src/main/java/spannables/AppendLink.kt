package spannables

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Appends [text] to [builder] at [start] as a tappable link that runs [onClick]; [bold] sets it in
 * bold, [underline] false drops the underline, [color] (when given) colours it.
 */
fun appendLink(
    context: Context, builder: SpannableStringBuilder, start: Int, text: String,
    bold: Boolean?, underline: Boolean?, color: Int?, onClick: () -> Unit,
) {
    builder.append(text)
    val end = start + text.length
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = underline != false
            if (color != null) ds.color = color
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (bold == true) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
