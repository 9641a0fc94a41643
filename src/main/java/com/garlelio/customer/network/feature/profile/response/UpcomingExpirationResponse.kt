/*
 * Holds one upcoming expiration: a date string and the aggregated point count, both required.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpcomingExpirationResponse(
    @Json(name = "date") val date: String,
    @Json(name = "aggregated_points") val points: Long,
)
