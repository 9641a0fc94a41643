package flashsale

/**
 * The flash-sale state as the home data source reads it: the countdown start is still the server's
 * text ("yyyy-MM-dd HH:mm:ss"); the home repository parses it into app.home.model.FlashSaleInfo.
 */
data class FlashSaleInfo(
    val countDownStartFrom: String,
    val available: Boolean,
    val started: Boolean
)
