/*
 * Wraps a BgImageValueWrapper read from the JSON key value, with Moshi generating its adapter.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundImageWrapper(
    @Json(name = "value")
    val bgImageValue: BgImageValueWrapper
)
