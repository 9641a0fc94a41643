package com.garlelio.customer.network.feature.cyvirel.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the pay-code request: the receiving merchant's identifier and the coins, authorised by
 * the PIN or by a biometric id and signature.
 */
@JsonClass(generateAdapter = true)
data class PayCodeNetworkRequest(
    @Json(name = "identifier")
    val identifier: String?,
    @Json(name = "coins")
    val coins: Int?,
    @Json(name = "pin")
    val pin: String?,
    @Json(name = "biometric_id")
    val biometricId: String?,
    @Json(name = "signature")
    val signature: String?
)
