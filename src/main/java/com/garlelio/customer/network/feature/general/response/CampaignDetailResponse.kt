/*
 * Describes a campaign by id and name, with an untyped list of images and a list of outcomes whose
 * only field is a type string; all fields may be null.
 */
package com.garlelio.customer.network.feature.general.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignDetailResponse(

	@Json(name = "id")
	val id: Int?,

	@Json(name = "name")
	val name: String?,

	@Json(name = "images")
	val images: List<Any>?,

	@Json(name = "outcomes")
	val outcomes: List<Outcome>?,
) {

	@JsonClass(generateAdapter = true)
	data class Outcome(

		@Json(name = "type")
		val type: String?,
	)
}
