/*
 * Holds the single value from the JSON "code" key, null when that key is absent.
 */
package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayCodeResponse(

	@Json(name = "code")
	val code: String?
)
