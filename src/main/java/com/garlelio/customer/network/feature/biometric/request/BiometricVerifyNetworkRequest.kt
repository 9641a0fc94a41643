/*
 * Request body whose nullable fields Moshi names biometric_id and signature in JSON.
 */
package com.garlelio.customer.network.feature.biometric.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiometricVerifyNetworkRequest(
    @param:Json(name = "biometric_id") val biometricId: String?,
    @param:Json(name = "signature") val signature: String?,
)
