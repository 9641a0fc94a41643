package com.garlelio.customer.domain.feature.general.model

import java.io.Serializable

/**
 * rating and review are mutable and start null; setting them changes equals and hashCode.
 */
data class RatingReviewRequest(
        val userId: Long,
        val merchantId: String,
        val merchantName: String,
        val merchantBranchId: String?,
        val transactionId : String,
        val transactionType: String,
        var rating: Int? = null,
        var review: String? = null,
        val notificationId: String? = null

) : Serializable {
    /** The transaction type and merchant name under the names the rating sheet reads. */
    val type get() = transactionType
    val label get() = merchantName
}
