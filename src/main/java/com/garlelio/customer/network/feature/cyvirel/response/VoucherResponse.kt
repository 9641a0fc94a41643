/*
 * Carries one voucher as read from JSON. Each @Json name maps a snake_case key to a field, and
 * every field is nullable, so a missing key leaves it null. Dates and state stay as raw strings.
 * Ids and points are Long, except merchantId, which is an Int.
 */
package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherResponse(

	@Json(name = "image")
	val image: String?,

	@Json(name = "banner_image")
	val bannerImage: String?,

	@Json(name = "issued_date")
	val issuedDate: String?,

	@Json(name = "merchant_id")
	val merchantId: Int?,

	@Json(name = "merchant_name")
	val merchantName: String?,

	@Json(name = "name")
	val name: String?,

	@Json(name = "points")
	val points: Long?,

	@Json(name = "reward_id")
	val rewardId: Long?,

	@Json(name = "state")
	val state: String?,

	@Json(name = "voucher_code")
	val voucherCode: String?,

	@Json(name = "voucher_expires_at")
	val voucherExpiresAt: String?,

	@Json(name = "voucher_id")
	val voucherId: Long?,

	@Json(name = "voucher_type")
	val voucherType: String?
)
