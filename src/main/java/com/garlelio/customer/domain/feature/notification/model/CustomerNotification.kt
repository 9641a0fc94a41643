package com.garlelio.customer.domain.feature.notification.model

import java.io.Serializable

/**
 * isChecked is the only mutable field, and data class equals and hashCode include it, so changing
 * it alters equality.
 */
data class CustomerNotification(
    val id: String,
    val title: String,
    val message: String,
    val icon: String?,
    val deepLink: String,
    val readAt: String?,
    val ratingPopupDisable: Int,
    val createdAt: String,
    val type: String,
    val category: String?,
    val detailTitle: String?,
    val detailMessage: String?,
    val detailDeepLink: String?,
    val detailImage: String,
    val extraData: ExtraData?,
    var isChecked: Boolean?
): Serializable {
    /**
     * Must stay Serializable: a notification with non-null extraData otherwise fails to serialize.
     */
    data class ExtraData(
        val shouldRenderPopup: String?,
        val merchantId: String?,
        val merchantName: String?,
        val merchantLogo: String?,
        val merchantBranchId: String?,
        val transactionId: String?,
        val transactionType: String?,
        val points: String?,
        val rewardName: String?,
        val type: String?,
        val campaignId: String?,
        val endDate: String?,
        val rewardImage: String?,
        val voucherId: String?,
        val campaignName: String?,
        val gameType: String?,
        val nextPage: String?,
        val rewardId: String?
    ): Serializable
}
