/*
 * Describes a voucher in a gift response: the reward detail, images, tags and custom fields, plus
 * state, voucher code and voucher type. The last three declare null defaults, so they may be left
 * out when constructing.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDetailResponse(
    @Json(name = "reward")
    val reward: RewardDetailResponse?,
    @Json(name = "image")
    val thumbnailImage: String?,
    @Json(name = "banner_image")
    val bannerImage: String?,
    @Json(name = "tags")
    val tags: Tags?,
    @Json(name = "custom_fields")
    val customField: CustomFields?,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "voucher_code")
    val voucherCode: String? = null,
    @Json(name = "voucher_type")
    val voucherType: String? = null,
)
