/*
 * Wraps NotificationApi calls for counts, read marking and single-notification details, and turns
 * each response into a domain value. Every method awaits one service call and passes the response
 * through unwrap before reading its fields. The counts and the detail entity are built field by
 * field, with a fallback wherever a field may be null. The read-marking calls return only the
 * response message, or an empty string when it is null. No state is kept between calls, so no call
 * order is needed.
 */
package com.garlelio.customer.network.feature.notification.datasource_impl

import customer.notification2.NotificationApi
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.domain.feature.notification.model.NotificationReadAllRequest
import com.garlelio.customer.network.feature.notification.request.NotificationReadAllNetworkRequest
import counts.NotificationCounts
import extensions.orDefault
import local.NotificationLocalStore
import notification.CustomerNotificationEntity
import notification.ExtraData
import network.unwrap

/**
 * timeoutHelpers is a plain constructor parameter rather than a property, so no method can reach
 * it after construction.
 */
class NotificationNetworkNetworkDataSourceImpl(
    private val service: NotificationApi,
    // CampaignHelpers and TimeoutHelpers in the DI graph; nothing on them is called here.
    private val dispatcher: Any?,
    private val store: NotificationLocalStore,
    timeoutHelpers: Any?,
) {

    /**
     * total, unread and read are each read separately through the nullable data, so a missing data
     * block or field yields whatever orDefault gives instead of failing; run on dispatcher only
     * executes the block and returns the NotificationCounts built inside it.
     */
    suspend fun getNotificationCounts(): NotificationCounts {
        val response = service.getNotificationCounts().unwrap()
        return dispatcher.run {
            NotificationCounts(
                response.data?.total.orDefault(),
                response.data?.unread.orDefault(),
                response.data?.read.orDefault(),
            )
        }
    }

    /**
     * Sends category first and the id second, the reverse of markAsReadSingleNotification, so keep
     * the order when editing either call.
     */
    suspend fun markAllAsReadNotifications(category: String, notificationId: String): String {
        val response = service.markAllAsReadByCategory(category, notificationId).unwrap()
        return response.message.orEmpty()
    }

    /**
     * Applies no category or id filter; the reply message is the only thing returned.
     */
    suspend fun markAsReadAllNotification(): String {
        val response = service.markAllNotificationsAsRead().unwrap()
        return response.message.orEmpty()
    }

    /**
     * Passes notificationId before category to the service.
     */
    suspend fun markAsReadSingleNotification(
        notificationId: String,
        category: String
    ): String {
        val response = service.markNotificationAsRead(notificationId, category).unwrap()
        return response.message.orEmpty()
    }

    /**
     * Always queries the service with the fixed second argument "CUSTOM", and returns one entity
     * built from the response with no caching.
     */
    suspend fun getCustomerNotificationDetails(notificationId:String) :CustomerNotificationEntity{
        val response=service.getNotification(notificationId,"CUSTOM").unwrap()

        // store.run only scopes the block, so the value of the block, the entity, is what the
        // method returns.
        return store.run {
            // When data or id is absent, toString on the null value logs the text "null" rather
            // than throwing. Besides the fields named below, category, the four detail texts,
            // detailDeepLink and the merchantBranchId, type, gameType and voucherId values in
            // ExtraData also stay null, while detailImage falls back to an empty string.
            LogInstrumentation.d("IdForNoti", response.data?.id.toString())
            // Plain strings fall back to empty, but readAt, icon and the campaign fields stay
            // nullable. Titles and messages come from translatedNotifications, and the detail
            // texts from translatedReadableNotifications. This path always sets isChecked to
            // false.
            // The Java entity takes its arguments in order: id, titleEn, messageEn, titleMm,
            // messageMm, icon, deepLink, extraData, readAt, ratingPopupDisable, createdAt, type,
            // category, the four detail texts, detailDeepLink, detailImage, isChecked.
            CustomerNotificationEntity(
                response.data?.id.orEmpty(),
                response.data?.notification?.translatedNotifications?.en?.title.orEmpty(),
                response.data?.notification?.translatedNotifications?.en?.message.orEmpty(),
                response.data?.notification?.translatedNotifications?.mm?.title.orEmpty(),
                response.data?.notification?.translatedNotifications?.mm?.message.orEmpty(),
                response.data?.notification?.icon,
                response.data?.notification?.universalLink.orEmpty(),
                ExtraData(
                    response.data?.notification?.extraData?.shouldRenderPopup.orEmpty(),
                    response.data?.notification?.extraData?.merchantId.orEmpty(),
                    response.data?.notification?.extraData?.merchantName.orEmpty(),
                    response.data?.notification?.extraData?.merchantBranchId,
                    response.data?.notification?.extraData?.transactionId.orEmpty(),
                    response.data?.notification?.extraData?.transactionType.orEmpty(),
                    response.data?.notification?.extraData?.type,
                    response.data?.notification?.extraData?.campaignId,
                    response.data?.notification?.extraData?.endDate,
                    response.data?.notification?.extraData?.campaignName,
                    response.data?.notification?.extraData?.gameType,
                    response.data?.notification?.extraData?.voucherId,
                ),
                response.data?.readAt,
                response.data?.ratingPopupDisable.orDefault(),
                response.data?.createdAt.orEmpty(),
                response.data?.notification?.type.orEmpty(),
                response.data?.notification?.category,
                response.data?.notification?.translatedReadableNotifications?.en?.title,
                response.data?.notification?.translatedReadableNotifications?.mm?.title,
                response.data?.notification?.translatedReadableNotifications?.en?.message,
                response.data?.notification?.translatedReadableNotifications?.mm?.message,
                response.data?.notification?.translatedReadableNotifications?.ctaRedirectUri,
                response.data?.notification?.imageUrl.orEmpty(),
                false,
            )
        }


    }

    /**
     * Despite its name, the parameter is the whole domain request; its notification_ids are copied
     * unchanged into the network request, and the reply message or an empty string is returned.
     */
    suspend fun markAsReadAllNotifications(notificationId: NotificationReadAllRequest): String {
        val response = service.markNotificationsAsRead(
            NotificationReadAllNetworkRequest(notificationId.notification_ids)
        ).unwrap()
        return response.message.orEmpty()
    }
}

/** The name the notification repository gives the data source. */
typealias NotificationNetworkDataSourceImpl = NotificationNetworkNetworkDataSourceImpl
