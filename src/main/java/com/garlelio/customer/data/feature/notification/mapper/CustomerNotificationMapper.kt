/*
 * Converts a notification entity into the domain CustomerNotification. It chooses between the En
 * and Mm variants of each text field by the language the injected LanguageProvider reports. Every
 * other field is copied across unchanged, including most of the nested extra data.
 */
package com.garlelio.customer.data.feature.notification.mapper

import notification.CustomerNotificationEntity
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import language.LanguageProvider

/**
 * Holds no state beyond the provider. The repository uses it for network detail results, and the
 * paging collector uses it for each cached entity.
 */
class CustomerNotificationMapper(
    private val languageProvider: LanguageProvider
) {
    /**
     * Only the exact string "en" selects the En fields. For example, "en" gives titleEn, while any
     * other value, such as "EN" or "my", gives titleMm.
     */
    suspend fun map(from: CustomerNotificationEntity): CustomerNotification {
        // The language is read once before the result is built. That way title, message,
        // detailTitle and detailMessage always come from the same variant within one result.
        val language = languageProvider.getLanguage()
        // merchantLogo, points, rewardName and rewardImage are always null here; the entity does
        // not hold them.
        return CustomerNotification(
            id = from.id,
            title = when (language) {
                "en" -> from.titleEn
                else -> from.titleMm
            },
            message = when (language) {
                "en" -> from.messageEn
                else -> from.messageMm
            },
            icon = from.icon,
            deepLink = from.deepLink,
            readAt = from.readAt,
            ratingPopupDisable = from.ratingPopupDisable,
            createdAt = from.createdAt,
            type = from.type,
            category = from.category,
            detailTitle = when (language) {
                "en" -> from.detailTitleEn
                else -> from.detailTitleMm
            },
            detailMessage = when (language) {
                "en" -> from.detailMessageEn
                else -> from.detailMessageMm
            },
            detailDeepLink = from.detailDeepLink,
            detailImage = from.detailImage,
            extraData = CustomerNotification.ExtraData(
                shouldRenderPopup = from.extraData.shouldRenderPopup,
                merchantId = from.extraData.merchantId,
                merchantName = from.extraData.merchantName,
                merchantLogo = null,
                merchantBranchId = from.extraData.merchantBranchId,
                transactionId = from.extraData.transactionId,
                transactionType = from.extraData.transactionType,
                points = null,
                rewardName = null,
                type = from.extraData.type,
                campaignId = from.extraData.campaignId,
                endDate = from.extraData.endDate,
                rewardImage = null,
                voucherId = from.extraData.voucherId,
                campaignName = from.extraData.campaignName,
                gameType = from.extraData.gameType,
                nextPage = from.extraData.nextPage,
                rewardId = from.extraData.rewardId
            ),
            isChecked = from.isChecked
        )
    }
}
