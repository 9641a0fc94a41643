package com.garlelio.customer.cache.feature.notification.mediator

import androidx.paging.LoadType
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse
import customer.notification.CustomerNotificationRemoteKeys

internal suspend fun CustomerNotificationRemoteMediator.saveResponses(
    loadType: LoadType,
    page: Int,
    endOfPagination: Boolean,
    responses: ArrayList<CustomerNotificationResponse>
) {
    // A refresh clears both tables before inserting, so keys and rows from earlier pages are not
    // left behind.
    if (loadType == LoadType.REFRESH) {
        database.remoteKeysDao().deleteAll()
        database.notificationDao().deleteAll()
    }

    // Pages start at 1. For page 3, prevPage is 2 and nextPage is 4, or null once endOfPagination
    // is set, which stops further appends.
    val prevPage = if (page == 1) null else page - 1
    val nextPage = if (endOfPagination) null else page + 1

    // Every row of one page shares the same prev and next keys; a missing id is stored as an empty
    // string.
    val keys = responses.map { response ->
        CustomerNotificationRemoteKeys(
            response.id ?: "",
            prevPage,
            nextPage
        )
    }
    database.remoteKeysDao().insertAll(keys)

    // A missing rating flag is stored as 0, which leaves the rating popup enabled.
    val notificationEntries = responses.map { response ->
        CustomerNotificationDbEntity(
            id = response.id ?: "",
            titleEn = response.notification?.translatedNotifications?.en?.title ?: "",
            messageEn = response.notification?.translatedNotifications?.en?.message ?: "",
            titleMm = response.notification?.translatedNotifications?.mm?.title ?: "",
            messageMm = response.notification?.translatedNotifications?.mm?.message ?: "",
            icon = response.notification?.icon,
            deepLink = response.notification?.universalLink ?: "",
            extraData = with(response.notification?.extraData) {
                // ExtraData is always built; without extraData in the response, all of its fields
                // are null.
                CustomerNotificationDbEntity.ExtraData(
                    shouldRenderPopup = this?.shouldRenderPopup,
                    merchantId = this?.merchantId,
                    merchantName = this?.merchantName,
                    merchantBranchId = this?.merchantBranchId,
                    transactionId = this?.transactionId,
                    transactionType = this?.transactionType,
                    type = this?.type,
                    campaignId = this?.campaignId,
                    endDate = this?.endDate,
                    campaignName = this?.campaignName,
                    gameType = this?.gameType,
                    voucherId = this?.voucherId
                )
            },
            readAt = response.readAt,
            ratingPopupDisable = response.ratingPopupDisable ?: 0,
            createdAt = response.createdAt ?: "",
            type = response.notification?.type ?: "",
            category = response.notification?.category,
            detailTitleEn = response.notification?.translatedReadableNotifications?.en?.title,
            detailTitleMm = response.notification?.translatedReadableNotifications?.mm?.title,
            detailMessageEn = response.notification?.translatedReadableNotifications?.en?.message,
            detailMessageMm = response.notification?.translatedReadableNotifications?.mm?.message,
            detailDeepLink = response.notification?.translatedReadableNotifications?.ctaRedirectUri,
            detailImage = response.notification?.imageUrl ?: "",
            isChecked = response.isSelected
        )
    }
    // Keys are inserted before entries, so each stored entry already has its page keys.
    database.notificationDao().insertAll(notificationEntries)
}
