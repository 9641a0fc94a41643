/*
 * Holds the integer id found under the "data" key of a next-move response.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextMoveDataWrapper(
  @Json(name = "id") val id: Int
)
