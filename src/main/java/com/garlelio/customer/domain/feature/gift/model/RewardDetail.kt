/*
 * Describes one reward as a serializable value: merchant data, rewardPoint, validity strings and
 * text, where only tags, originalPrice, state and voucherCode may be null; voucherType is
 * required.
 */
package com.garlelio.customer.domain.feature.gift.model

import java.io.Serializable

data class RewardDetail(
    val id: Long,
    val rewardThumbnail: String,
    val rewardBanner: String,
    val merchantName: String,
    val merchantId: Int,
    val merchantLogo: String,
    val rewardName: String,
    val rewardPoint: Long,
    val validFrom: String,
    val validTo: String,
    val description: String,
    val termsAndConditions: String,
    val tags: String?,
    val originalPrice: String?,
    val state: String?,
    val voucherCode: String?,
    val voucherType: VoucherType,
) : Serializable
