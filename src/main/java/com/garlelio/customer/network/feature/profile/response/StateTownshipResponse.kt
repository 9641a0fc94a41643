/*
 * Holds a state or township entry: a required integer id and two optional name strings.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateTownshipResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "name_mm") val nameMm: String?,
)
