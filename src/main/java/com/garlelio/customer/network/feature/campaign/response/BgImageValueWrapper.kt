/*
 * Holds an optional image URL from the JSON key image_url; the field accepts null.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BgImageValueWrapper(
    @Json(name = "image_url")
    val imageUrl: String?
)
