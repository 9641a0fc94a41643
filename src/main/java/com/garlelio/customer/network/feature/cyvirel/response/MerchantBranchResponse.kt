package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One branch of a merchant. Every field is nullable, so a missing key decodes to null. */
@JsonClass(generateAdapter = true)
data class MerchantBranchResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "merchant_id")
    val merchantId: Long?,
    @Json(name = "city_id")
    val cityId: Int?,
    @Json(name = "district_id")
    val districtId: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "distance")
    val distance: Double?,
    @Json(name = "open_time")
    val openTime: String?,
    @Json(name = "close_time")
    val closeTime: String?,
    @Json(name = "street")
    val street: String?,
    @Json(name = "district")
    val district: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "latitude")
    val latitude: String?,
    @Json(name = "longitude")
    val longitude: String?
)
