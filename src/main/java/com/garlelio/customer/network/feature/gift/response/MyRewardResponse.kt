/*
 * Moshi model of a reward entry with twelve nullable fields keyed by snake_case JSON names. Dates
 * such as issued_date and voucher_expires_at stay raw strings with no parsing here. voucher_id is
 * a Long, while reward_id and merchant_id are Int.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRewardResponse(
    @Json(name = "state") val state: String?,
    @Json(name = "voucher_id") val voucherId: Long?,
    @Json(name = "reward_id") val rewardId: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "merchant_id") val merchantId: Int?,
    @Json(name = "merchant_name") val merchantName: String?,
    @Json(name = "issued_date") val issuedDate: String?,
    @Json(name = "points") val points: Int?,
    @Json(name = "image") val image: String?,
    @Json(name = "voucher_code") val voucherCode: String?,
    @Json(name = "voucher_type") val voucherType: String?,
    @Json(name = "voucher_expires_at") val voucherExpiresAt: String?,
)
