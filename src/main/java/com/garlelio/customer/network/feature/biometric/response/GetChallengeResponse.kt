/*
 * Nullable model for a JSON object with seven snake_case keys. The generated adapter maps each key
 * to its field, reading revoked as an Int and every other field as a String.
 */
package com.garlelio.customer.network.feature.biometric.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetChallengeResponse(
    @param:Json(name = "id") val id: String?,
    @param:Json(name = "authenticable_id") val authenticableId: String?,
    @param:Json(name = "authenticable_type") val authenticableType: String?,
    @param:Json(name = "challenge") val challenge: String?,
    @param:Json(name = "revoked") val revoked: Int?,
    @param:Json(name = "created_at") val createdAt: String?,
    @param:Json(name = "updated_at") val updatedAt: String?,
)
