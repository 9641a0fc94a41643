/*
 * Holds one content entry decoded from a JSON object with an "id" and a nested "attributes"
 * object; every field is nullable, so absent or null keys decode to null.
 */
package com.garlelio.customer.network.feature.strapi.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrapiContentResponse(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "attributes")
    val attributes: Attributes?
) {
    @JsonClass(generateAdapter = true)
    data class Attributes(
        @Json(name = "redirect_uri")
        val redirectUri: String?,
        @Json(name = "image_path")
        val imagePath: String?,
        @Json(name = "order")
        val order: Int?
    )
}
