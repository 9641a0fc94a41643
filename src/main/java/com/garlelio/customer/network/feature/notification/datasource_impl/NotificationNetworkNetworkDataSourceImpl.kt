package com.garlelio.customer.network.feature.notification.datasource_impl

import customer.notification2.NotificationApi
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.domain.feature.notification.model.NotificationReadAllRequest
import com.garlelio.customer.network.feature.notification.request.NotificationReadAllNetworkRequest
import counts.NotificationCounts
import extensions.orDefault
import local.NotificationLocalStore
import app.media.CampaignHelpers
import app.media.TimeoutHelpers
import notification.CustomerNotificationEntity
import notification.ExtraData
import network.unwrap

/**
 * Each call unwraps the API result first, then maps absent response fields to empty strings,
 * orDefault values or nulls instead of failing.
 */
class NotificationNetworkNetworkDataSourceImpl(
    private val service: NotificationApi,
    private val dispatcher: CampaignHelpers,
    private val store: NotificationLocalStore,
    timeoutHelpers: TimeoutHelpers,
) {

    suspend fun getNotificationCounts(): NotificationCounts {
        val response = service.getNotificationCounts().unwrap()
        // Only the counts object built inside run is returned; any count missing from the
        // response, or a null data block, falls back to orDefault.
        return dispatcher.run {
            NotificationCounts(
                response.data?.total.orDefault(),
                response.data?.unread.orDefault(),
                response.data?.read.orDefault(),
            )
        }
    }

    suspend fun markAllAsReadNotifications(category: String, notificationId: String): String {
        val response = service.markAllAsReadByCategory(category, notificationId).unwrap()
        // A null message becomes an empty string, so callers cannot tell a missing message from an
        // empty one.
        return response.message.orEmpty()
    }

    suspend fun markAsReadAllNotification(): String {
        val response = service.markAllAsRead().unwrap()
        return response.message.orEmpty()
    }

    suspend fun markAsReadSingleNotification(
        notificationId: String,
        category: String
    ): String {
        // Argument order here is (notificationId, category), the reverse of
        // markAllAsReadByCategory; keep each call matching its own endpoint.
        val response = service.markNotificationAsRead(notificationId, category).unwrap()
        return response.message.orEmpty()
    }

    suspend fun getCustomerNotificationDetails(notificationId:String) :CustomerNotificationEntity{
        // Every details lookup sends the fixed value "CUSTOM" as the second argument.
        val response=service.getNotification(notificationId,"CUSTOM").unwrap()

        return store.run {
            // A missing id is logged as the text "null", while the entity below gets an empty id.
            LogInstrumentation.d("IdForNoti", response.data?.id.toString())
            // Plain strings fall back to empty, but readAt, icon and the campaign fields stay
            // nullable. Titles and messages come from translatedNotifications, and the translated*
            // fields from translatedReadableNotifications. This path always sets
            // isCampaignNotification to false.
            CustomerNotificationEntity(
                id= response.data?.id.orEmpty(),
                title= response.data?.notification?.translatedNotifications?.en?.title.orEmpty(),
                message= response.data?.notification?.translatedNotifications?.en?.message.orEmpty(),
                titleMm = response.data?.notification?.translatedNotifications?.mm?.title.orEmpty(),
                messageMm = response.data?.notification?.translatedNotifications?.mm?.message.orEmpty(),
                icon =response.data?.notification?.icon,
                universalLink = response.data?.notification?.universalLink.orEmpty(),
                extraData= ExtraData(
                    shouldRenderPopup = response.data?.notification?.extraData?.shouldRenderPopup.orEmpty(),
                    merchantId = response.data?.notification?.extraData?.merchantId.orEmpty(),
                    merchantName = response.data?.notification?.extraData?.merchantName.orEmpty(),
                    merchantBranchId = response.data?.notification?.extraData?.merchantBranchId,
                    transactionId = response.data?.notification?.extraData?.transactionId.orEmpty(),
                    transactionType = response.data?.notification?.extraData?.transactionType.orEmpty(),
                    type = response.data?.notification?.extraData?.type,
                    campaignId =response.data?.notification?.extraData?.campaignId,
                    endDate = response.data?.notification?.extraData?.endDate,
                    campaignName = response.data?.notification?.extraData?.campaignName,
                    gameType = response.data?.notification?.extraData?.gameType,
                    voucherId = response.data?.notification?.extraData?.voucherId,
                ),
                readAt =response.data?.readAt,
                ratingPopupDisable = response.data?.ratingPopupDisable.orDefault(),
                createdAt = response.data?.createdAt.orEmpty(),
                categoryType = response.data?.notification?.type.orEmpty(),
                categoryId = response.data?.notification?.category,
                translatedTitleEn = response.data?.notification?.translatedReadableNotifications?.en?.title,
                translatedTitleMm = response.data?.notification?.translatedReadableNotifications?.mm?.title,
                translatedBodyEn = response.data?.notification?.translatedReadableNotifications?.en?.message,
                translatedBodyMm = response.data?.notification?.translatedReadableNotifications?.mm?.message,
                callToAction = response.data?.notification?.translatedReadableNotifications?.ctaRedirectUri,
                imageUrl = response.data?.notification?.imageUrl.orEmpty(),
                isCampaignNotification = false,
            )
        }


    }

    /**
     * The whole id list is forwarded unchanged, including when it is empty.
     */
    suspend fun markAsReadAllNotifications(notificationId: NotificationReadAllRequest): String {
        val response = service.markNotificationsAsRead(
            request = NotificationReadAllNetworkRequest(notificationId.notificationIds)
        ).unwrap()
        return response.message.orEmpty()
    }
}
