package home

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** A web screen told by its chrome client (events.ChromeEventListener) that the page is loading; number text for the home screen. */
interface HomeNetworkDataSource {

    fun showError(error: String)

    companion object {
        /** For example 1234567 gives "1,234,567": grouped with commas on every device locale. */
        @JvmStatic
        fun formatNumber(value: Long): String =
            DecimalFormat("#,###", DecimalFormatSymbols(Locale.ENGLISH)).format(value)
    }
}
