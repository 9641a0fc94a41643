package model

/** A merchant branch as the app shows it; address joins street, district and city. */
data class MerchantBranch(
    val id: Long?,
    val merchantId: Long?,
    val cityId: Int?,
    val districtId: Int?,
    val name: String,
    val phone: String,
    val distance: String,
    val openTime: String,
    val closeTime: String,
    val address: String,
    val latitude: String,
    val longitude: String
)
