/*
 * Holds one raffle-ticket summary decoded from JSON: counts and IDs as nullable Int, names and the
 * logo as nullable strings, and ticket_ids as a nullable list of strings.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaffleTicketResponse(
  @Json(name = "count")
  val count: Int?,
  @Json(name = "campaign_id")
  val campaignId: Int?,
  @Json(name = "campaign_name")
  val campaignName: String?,
  @Json(name = "merchant_id")
  val merchantId: Int?,
  @Json(name = "merchant_name")
  val merchantName: String?,
  @Json(name = "merchant_logo")
  val merchantLogo: String?,
  @Json(name = "ticket_ids")
  val ticketIds: List<String>?
)
