/*
 * Wraps the required "data" object that carries a next-move id.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextMoveResponse(
  @Json(name = "data") val data: NextMoveDataWrapper
)
