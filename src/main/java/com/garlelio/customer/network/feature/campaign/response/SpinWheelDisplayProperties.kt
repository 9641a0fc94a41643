package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * noOutCome and outCome are the only non-null properties, so the adapter rejects a payload that
 * lacks either. Every other key may be absent.
 */
@JsonClass(generateAdapter = true)
data class SpinWheelDisplayProperties(
    @Json(name = "wedges") val wedges: List<Wedges>?,
    @Json(name = "pointer_image") val pointerImage: WedgesImage?,
    @Json(name = "background_image") val backgroundImage: WedgesImage?,
    @Json(name = "header") val gameHeader: GameHeader?,
    @Json(name = "play_button_text") val playBtnText: String?,
    @Json(name = "play_button_colour") val playBtnColor: String?,
    @Json(name = "play_button_text_colour") val playBtnTextColor: String?,
    @Json(name = "nooutcome") val noOutCome: NoOutComeResponse,
    @Json(name = "outcome") val outCome: OutComeResponse,
)
