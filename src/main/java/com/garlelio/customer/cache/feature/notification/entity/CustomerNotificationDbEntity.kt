package com.garlelio.customer.cache.feature.notification.entity

import com.squareup.moshi.JsonClass

class CustomerNotificationDbEntity {

    /**
     * Every field is a nullable String, so a key missing from stored JSON becomes null instead of
     * failing.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraData(
        val shouldRenderPopup: String?,
        val merchantId: String?,
        val merchantName: String?,
        val merchantBranchId: String?,
        val transactionId: String?,
        val transactionType: String?,
        val type: String?,
        val campaignId: String?,
        val endDate: String?,
        val campaignName: String?,
        val gameType: String?,
        val voucherId: String?
    )


}
