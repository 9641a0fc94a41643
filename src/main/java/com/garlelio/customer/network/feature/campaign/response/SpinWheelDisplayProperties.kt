/*
 * Holds the spin-wheel display settings read from a campaign response: the wedge list, pointer and
 * background images, header, play-button text and colours, and the no-outcome and outcome
 * payloads. Only those last two are non-null, so JSON without them fails to parse.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpinWheelDisplayProperties(
    @JvmField
    @Json(name = "wedges") val wedges: List<Wedges>?,
    @JvmField
    @Json(name = "pointer_image") val pointerImage: WedgesImage?,
    @JvmField
    @Json(name = "background_image") val backgroundImage: WedgesImage?,
    @JvmField
    @Json(name = "header") val gameHeader: GameHeader?,
    @JvmField
    @Json(name = "play_button_text") val playBtnText: String?,
    @JvmField
    @Json(name = "play_button_colour") val playBtnColor: String?,
    @JvmField
    @Json(name = "play_button_text_colour") val playBtnTextColor: String?,
    @JvmField
    @Json(name = "nooutcome") val noOutCome: NoOutComeResponse,
    @JvmField
    @Json(name = "outcome") val outCome: OutComeResponse,
)
