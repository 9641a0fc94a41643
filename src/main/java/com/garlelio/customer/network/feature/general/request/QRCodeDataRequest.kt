/*
 * Holds the id, name and identifier of a scanned QR code as a request body, and every field may be
 * null.
 */
package com.garlelio.customer.network.feature.general.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QRCodeDataRequest(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "identifier") val identifier: String?,
)
