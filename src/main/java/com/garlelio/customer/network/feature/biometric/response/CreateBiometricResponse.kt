/*
 * Nullable model for a JSON object with one biometric_id string, mapped by Moshi's generated
 * adapter.
 */
package com.garlelio.customer.network.feature.biometric.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateBiometricResponse(
    @param:Json(name = "biometric_id") val biometricId: String?,
)
