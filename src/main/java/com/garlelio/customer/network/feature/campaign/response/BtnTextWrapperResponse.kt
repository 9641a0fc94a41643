/*
 * Moshi model for an object holding one required, non-null localized button_text value.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class BtnTextWrapperResponse(
    @Json(name = "button_text")val btnText: LocalizedTextWrapper
)
