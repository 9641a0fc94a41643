/*
 * Result of playing a game: five optional identifier strings and a required list of outcomes, read
 * from the JSON key "outcomes" into the property outcome.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamePlayResponse(
  @Json(name = "id") val id: String?,
  @Json(name = "acquired_via") val acquiredVia: String?,
  @Json(name = "user_account_identifier") val userAccountIdentifier: String?,
  @Json(name = "campaign_id") val campaignId: String?,
  @Json(name = "game_id") val gameId: String?,
  @Json(name = "outcomes") val outcome: List<Outcome>,
)
