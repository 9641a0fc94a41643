/*
 * Wraps one LocalizedTextWrapper that is read from the JSON key title and held as btnText.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleWrapperResponse(
    @Json(name = "title") val btnText: LocalizedTextWrapper,
)
