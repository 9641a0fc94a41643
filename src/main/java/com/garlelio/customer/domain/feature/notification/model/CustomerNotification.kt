/*
 * Holds one notification as a Serializable value, with an optional nested ExtraData carrying
 * merchant, transaction, reward and campaign details. Every property is a @JvmField, so Java code
 * reads plain fields, not getters.
 */
package com.garlelio.customer.domain.feature.notification.model

import java.io.Serializable

/**
 * All properties are read-only except isChecked, which callers may change after construction.
 * Because it is a constructor property, changing it also changes equals and hashCode. Times such
 * as readAt and createdAt are plain strings.
 */
data class CustomerNotification(
    @JvmField
    val id: String,
    @JvmField
    val title: String,
    @JvmField
    val message: String,
    @JvmField
    val icon: String?,
    @JvmField
    val deepLink: String,
    @JvmField
    val readAt: String?,
    @JvmField
    val ratingPopupDisable: Int,
    @JvmField
    val createdAt: String,
    @JvmField
    val type: String,
    @JvmField
    val category: String?,
    @JvmField
    val detailTitle: String?,
    @JvmField
    val detailMessage: String?,
    @JvmField
    val detailDeepLink: String?,
    @JvmField
    val detailImage: String,
    @JvmField
    val extraData: ExtraData?,
    @JvmField
    var isChecked: Boolean?
): Serializable {
    /**
     * Every field is nullable, so each needs a null check. It is Serializable too, as serializing
     * the outer object requires.
     */
    data class ExtraData(
        @JvmField
        val shouldRenderPopup: String?,
        @JvmField
        val merchantId: String?,
        @JvmField
        val merchantName: String?,
        @JvmField
        val merchantLogo: String?,
        @JvmField
        val merchantBranchId: String?,
        @JvmField
        val transactionId: String?,
        @JvmField
        val transactionType: String?,
        @JvmField
        val points: String?,
        @JvmField
        val rewardName: String?,
        @JvmField
        val type: String?,
        @JvmField
        val campaignId: String?,
        @JvmField
        val endDate: String?,
        @JvmField
        val rewardImage: String?,
        @JvmField
        val voucherId: String?,
        @JvmField
        val campaignName: String?,
        @JvmField
        val gameType: String?,
        @JvmField
        val nextPage: String?,
        @JvmField
        val rewardId: String?
    ): Serializable
}
