package notificationmapper

import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity
import notification.CustomerNotificationEntity
import notification.ExtraData

/**
 * Maps a stored notification row to the notification entity the repository localizes. The texts
 * and flags are copied as they are; a row without extras gives extras whose fields are all null.
 */
class NotificationEntityMapper {

    fun map(from: CustomerNotificationDbEntity): CustomerNotificationEntity = CustomerNotificationEntity(
        from.id,
        from.titleEn,
        from.messageEn,
        from.titleMm,
        from.messageMm,
        from.icon,
        from.deepLink,
        ExtraData(
            from.extraData?.shouldRenderPopup,
            from.extraData?.merchantId,
            from.extraData?.merchantName,
            from.extraData?.merchantBranchId,
            from.extraData?.transactionId,
            from.extraData?.transactionType,
            from.extraData?.type,
            from.extraData?.campaignId,
            from.extraData?.endDate,
            from.extraData?.campaignName,
            from.extraData?.gameType,
            from.extraData?.voucherId
        ),
        from.readAt,
        from.ratingPopupDisable,
        from.createdAt,
        from.type,
        from.category,
        from.detailTitleEn,
        from.detailTitleMm,
        from.detailMessageEn,
        from.detailMessageMm,
        from.detailDeepLink,
        from.detailImage,
        from.isChecked
    )
}
