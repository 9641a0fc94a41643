/*
 * Moshi model with five nullable fields (identifier, a Long id, pin, biometric_id and signature),
 * each mapped to the key in its @Json name.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftVoucherNetworkRequest(
    @Json(name = "identifier") val identifier: String?,
    @Json(name = "id") val id: Long?,
    @Json(name = "pin") val pin: String?,
    @Json(name = "biometric_id") val biometricId: String?,
    @Json(name = "signature") val signature: String?
)
