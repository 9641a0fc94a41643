/*
 * Mirrors GiftRewardRequest field for field; pin, biometricId and signature default to null and
 * remain mutable, unlike the other five.
 */
package com.garlelio.customer.domain.feature.gift.model

import java.io.Serializable

data class GiftVoucherRequest(
    @JvmField
    val identifier: String?,
    val id: Long?,
    @JvmField
    val receiverName: String?,
    @JvmField
    val rewardName: String?,
    @JvmField
    val voucherId: Long?,
    var pin: String? = null,
    var biometricId: String? = null,
    var signature: String? = null,
) : Serializable
