package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date text helpers. Server dates come as ISO-8601 date-times ("2024-05-01T10:00:00.000Z"),
 * "yyyy-MM-dd HH:mm:ss" or plain "yyyy-MM-dd"; they are read in that order of patterns.
 */
object DateFormatter {

    private val inputPatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd"
    )

    /**
     * Re-formats a server date in [outputPattern] (English month names). The kind is the
     * minifier's merge key and does not change the result; [utc] reads a date without a zone as
     * UTC and formats in the device zone. Text that matches no pattern gives null.
     */
    @JvmStatic
    fun format(kind: Int, date: String?, outputPattern: String, utc: Boolean): String? {
        val parsed = parseAny(date, utc) ?: return null
        return SimpleDateFormat(outputPattern, Locale.ENGLISH).format(parsed)
    }

    /** [date] in [pattern] (English month names), in the device zone. */
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    /** [date] as a picked birth date shows it: dd/MM/yyyy. */
    @JvmStatic
    fun format(date: Date): String = format(date, "dd/MM/yyyy")

    /** Parses [dateTimeString] with [pattern]; text that does not match gives null. */
    @JvmStatic
    fun parse(dateTimeString: String?, pattern: String): Date? {
        if (dateTimeString.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.ENGLISH).parse(dateTimeString)
        } catch (e: ParseException) {
            null
        }
    }

    private fun parseAny(date: String?, utc: Boolean): Date? {
        if (date.isNullOrEmpty()) return null
        for (pattern in inputPatterns) {
            val format = SimpleDateFormat(pattern, Locale.ENGLISH)
            format.isLenient = false
            if (utc) format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return format.parse(date) ?: continue
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return null
    }
}
