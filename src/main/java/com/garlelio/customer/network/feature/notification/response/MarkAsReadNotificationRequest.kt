package com.garlelio.customer.network.feature.notification.response

import moshi.Json
import moshi.JsonClass

/**
 * Both the id list and each id in it may be null.
 */
@JsonClass(generateAdapter = true)
data class MarkAsReadNotificationRequest(

    @Json(name = "noti_ids")
    val notiIds: List<String?>?

)
