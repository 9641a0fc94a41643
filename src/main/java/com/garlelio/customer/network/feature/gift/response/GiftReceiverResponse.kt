/*
 * Moshi model of an entry with a Long id plus name, identifier, phone and state strings. All are
 * nullable, so missing keys read as null.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftReceiverResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "identifier") val identifier: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "state") val state: String?
)
