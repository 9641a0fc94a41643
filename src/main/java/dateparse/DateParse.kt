package dateparse

import app.date.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** This date text read with [pattern], as UTC when [utc]; text that does not match throws. */
fun String.toDate(pattern: String, utc: Boolean): Date {
    val format = SimpleDateFormat(pattern, Locale.ENGLISH)
    if (utc) format.timeZone = TimeZone.getTimeZone("UTC")
    return format.parse(this)!!
}

/** This server date text ("yyyy-MM-dd HH:mm:ss"), or null when it is no such date. */
fun String.toDateOrNull(): Date? = DateFormatter.parse(this, "yyyy-MM-dd HH:mm:ss")
