/*
 * Moshi model for an object holding one nullable "original_price" string.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFields(
    @Json(name = "original_price") val originalPrice: String?,
)
