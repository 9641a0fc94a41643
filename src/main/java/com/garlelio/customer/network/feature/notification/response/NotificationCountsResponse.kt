/*
 * Holds notification counts parsed from the JSON keys "total", "unread" and "read"; each count may
 * be null.
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCountsResponse(

    @Json(name = "total")
    val total: Int?,

    @Json(name = "unread")
    val unread: Int?,

    @Json(name = "read")
    val read: Int?

)
