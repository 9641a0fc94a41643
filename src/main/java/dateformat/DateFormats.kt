package dateformat

import android.text.format.DateUtils
import app.date.DateFormatter
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The date shown on a notification's detail screen: the server's created-at time in the device
 * zone, as "dd MMM yyyy, hh:mm a".
 */
object DateFormats {

    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)

    /** The server date [date] in [formatter]'s pattern; text that is no date gives "". */
    @JvmStatic
    fun format(date: String?): String = DateFormatter.format(0, date, "dd MMM yyyy, hh:mm a", true).orEmpty()

    /** How long ago the server date [date] was, as the list shows it ("5 minutes ago"); text that is no date gives "". */
    @JvmStatic
    fun relativeTime(date: String?): String {
        val time = DateFormatter.parse(DateFormatter.format(0, date, "yyyy-MM-dd HH:mm:ss", true), "yyyy-MM-dd HH:mm:ss") ?: return ""
        return DateUtils.getRelativeTimeSpanString(time.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }
}

/** The same formats under the name the notification list reads. */
typealias NotificationDateUtils = DateFormats
