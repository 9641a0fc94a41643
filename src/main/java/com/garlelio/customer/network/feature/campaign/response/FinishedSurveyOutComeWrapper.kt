/*
 * One survey outcome as Moshi reads it: outcome_type is required, while points and reward may be
 * null or absent.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinishedSurveyOutComeWrapper(
  @Json(name = "outcome_type") val outcomeType: String,
  @Json(name = "points") val points: Int?,
  @Json(name = "reward") val reward: Outcome.Reward?,
)
