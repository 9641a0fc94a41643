/*
 * Holds a serializable request: its first five fields are fixed, while pin, biometricId and
 * signature start null and stay settable.
 */
package com.garlelio.customer.domain.feature.gift.model

import java.io.Serializable

data class GiftRewardRequest(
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
