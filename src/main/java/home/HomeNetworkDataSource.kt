package home

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Number text for the home screen: grouped with commas on every device locale. */
object HomeNetworkDataSource {

    /** For example 1234567 gives "1,234,567". */
    @JvmStatic
    fun formatNumber(value: Long): String =
        DecimalFormat("#,###", DecimalFormatSymbols(Locale.ENGLISH)).format(value)
}
