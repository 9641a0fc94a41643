/*
 * Pairs an optional title string with an optional description string, and either may be absent or
 * null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Value(
    @JvmField
    @Json(name = "title") val title: String?,
    @JvmField
    @Json(name = "description") val description: String?,
)
