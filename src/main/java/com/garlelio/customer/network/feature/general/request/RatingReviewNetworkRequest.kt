/*
 * Carries a rating and a review for a transaction, tied to user, merchant, branch and notification
 * ids; the user id is a Long, the rating an Int, the rest are strings, and all may be null.
 */
package com.garlelio.customer.network.feature.general.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingReviewNetworkRequest(

	@Json(name = "user_id")
	val userId:Long?,

	@Json(name = "merchant_id")
	val merchantId:String?,

	@Json(name = "merchant_branch_id")
	val merchantBranchId:String?,

	@Json(name = "transaction_id")
	val transactionId:String?,

	@Json(name = "rating")
	val rating:Int?,

	@Json(name = "review")
	val review:String?,

	@Json(name = "notification_id")
	val notificationId:String?,
)
