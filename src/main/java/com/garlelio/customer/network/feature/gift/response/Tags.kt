/*
 * Describes a tag with a nullable description, id and name, with the description stored in desc.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tags(
    @Json(name = "description")
    val desc: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?
)
