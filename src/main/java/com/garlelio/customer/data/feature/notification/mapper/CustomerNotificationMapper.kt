package com.garlelio.customer.data.feature.notification.mapper

import notification.CustomerNotificationEntity
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import language.LanguageProvider

class CustomerNotificationMapper(
    private val languageProvider: LanguageProvider
) {
    /**
     * The language is read once per call, so the title, message and detail texts always share one
     * language. Any code other than "en", including an unknown one, selects the Mm fields.
     */
    suspend fun map(from: CustomerNotificationEntity): CustomerNotification {
        val language = languageProvider.getLanguage()
        // merchantPhoneNumber, transactionTransRef, transactionUrl and backToMonetize are always
        // null here, whatever the entity holds.
        return CustomerNotification(
            id = from.id,
            title = when (language.code) {
                "en" -> from.titleEn
                else -> from.titleMm
            },
            message = when (language.code) {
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
            detailTitle = when (language.code) {
                "en" -> from.detailTitleEn
                else -> from.detailTitleMm
            },
            detailMessage = when (language.code) {
                "en" -> from.detailMessageEn
                else -> from.detailMessageMm
            },
            detailDeepLink = from.detailDeepLink,
            detailImage = from.detailImage,
            extraData = CustomerNotification.ExtraData(
                shouldRenderPopup = from.extraData.shouldRenderPopup,
                merchantId = from.extraData.merchantId,
                merchantName = from.extraData.merchantName,
                merchantPhoneNumber = null,
                merchantBranchId = from.extraData.merchantBranchId,
                transactionId = from.extraData.transactionId,
                transactionType = from.extraData.transactionType,
                transactionTransRef = null,
                transactionUrl = null,
                type = from.extraData.type,
                campaignId = from.extraData.campaignId,
                endDate = from.extraData.endDate,
                backToMonetize = null,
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
