/*
 * Request body that holds notiIds, carried in JSON under the key "noti_ids".
 */
package com.garlelio.customer.network.feature.notification.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkAsReadNotificationRequest(

    @Json(name = "noti_ids")
    val notiIds: List<String?>?

)
