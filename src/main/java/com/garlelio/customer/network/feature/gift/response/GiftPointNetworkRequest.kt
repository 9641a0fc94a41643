/*
 * Moshi model with nullable identifier, Int points, pin, biometric_code and secret_key, each bound
 * to the JSON key in its @Json name.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftPointNetworkRequest(
    @Json(name = "identifier") val identifier: String?,
    @Json(name = "points") val points: Int?,
    @Json(name = "pin") val pin: String?,
    @Json(name = "biometric_code") val biometricCode: String?,
    @Json(name = "secret_key") val secretKey: String?
)
