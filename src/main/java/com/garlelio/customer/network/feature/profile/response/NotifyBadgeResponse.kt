/*
 * Holds a badge flag that defaults to false when absent, plus a nullable count.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotifyBadgeResponse(

	@Json(name = "badge")
	val badge: Boolean = false,

	@Json(name = "count")
	val count: Int?
)
