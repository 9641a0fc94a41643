/*
 * Describes one popular-reward entry as decoded from JSON, with each property bound to a
 * snake_case key through @Json. Every property is nullable, so a key missing from the payload
 * leaves that property null.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "image" key fills images, while ends_at and order_tag are typed Any? and keep whatever JSON
 * shape arrives, such as a string, number, object or array.
 */
@JsonClass(generateAdapter = true)
data class PopularRewardResponse(
  @Json(name = "id")
  val id: Long?,
  @Json(name = "title")
  val title: String?,
  @Json(name = "merchant_id")
  val merchantId: Long?,
  @Json(name = "merchant_name")
  val merchantName: String?,
  @Json(name = "description")
  val description: String?,
  @Json(name = "perx_reward_id")
  val perxRewardId: Long?,
  @Json(name = "is_private")
  val isPrivate: Int?,
  @Json(name = "state")
  val state: String?,
  @Json(name = "begins_at")
  val beginsAt: String?,
  @Json(name = "ends_at")
  val endsAt: Any?,
  @Json(name = "point")
  val point: Int?,
  @Json(name = "currency")
  val currency: String?,
  @Json(name = "reward_publicity_type")
  val rewardPublicityType: String?,
  @Json(name = "image")
  val images: String?,
  @Json(name = "banner_image")
  val bannerImage: String?,
  @Json(name = "type")
  val type: String?,
  @Json(name = "order_tag")
  val orderTag: Any?,
  @Json(name = "category")
  val category: String?,
  @Json(name = "transaction_issues_at")
  val transactionIssuesAt: String?,
  @Json(name = "transaction_expires_at")
  val transactionExpiresAt: String?
)
