/*
 * Stores one fetched page of notification responses in the local database, as page keys through
 * remoteKeysDao and as notification rows through notificationDao. On a refresh both tables are
 * cleared first, so the stored list starts again from the new page. Every response on a page gets
 * the same prevPage and nextPage, worked out from the page number, so any stored row from this
 * page points to the pages on either side. A missing response field becomes an empty string or 0
 * where the row's column is non-null, and stays null where the column is nullable.
 */
package com.garlelio.customer.cache.feature.notification.mediator

import androidx.paging.LoadType
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity
import com.garlelio.customer.network.feature.notification.response.CustomerNotificationResponse
import customer.notification.CustomerNotificationRemoteKeys

/**
 * Expects page to count from 1, since only page 1 gets no previous page.
 */
internal suspend fun CustomerNotificationRemoteMediator.saveResponses(
    loadType: LoadType,
    page: Int,
    endOfPagination: Boolean,
    responses: ArrayList<CustomerNotificationResponse>
) {
    // Both tables are cleared together so that no keys are left for rows that no longer exist, and
    // no rows are left without keys.
    if (loadType == LoadType.REFRESH) {
        database.remoteKeysDao().deleteAll()
        database.notificationDao().deleteAll()
    }

    // Page 1 gives prevPage null; page 3 gives prevPage 2 and nextPage 4, or nextPage null when
    // endOfPagination is true, which marks the last page.
    val prevPage = if (page == 1) null else page - 1
    val nextPage = if (endOfPagination) null else page + 1

    // A response without an id is stored under the key "", so several such responses on one page
    // all share that key.
    val keys = responses.map { response ->
        CustomerNotificationRemoteKeys(
            notificationId = response.id ?: "",
            prevPage = prevPage,
            nextPage = nextPage
        )
    }
    // The keys are written before the rows they describe.
    database.remoteKeysDao().insertAll(keys)

    // A missing rating flag is stored as 0, which leaves the rating popup enabled.
    val notificationEntries = responses.map { response ->
        CustomerNotificationEntry(
            notificationId = response.id ?: "",
            enNotificationTitle = response.notification?.translatedNotifications?.en?.title ?: "",
            enNotificationBody = response.notification?.translatedNotifications?.en?.message ?: "",
            mmNotificationTitle = response.notification?.translatedNotifications?.mm?.title ?: "",
            mmNotificationBody = response.notification?.translatedNotifications?.mm?.message ?: "",
            icon = response.notification?.icon,
            universalLink = response.notification?.universalLink ?: "",
            extraData = with(response.notification?.extraData) {
                // with runs even when extraData is null, so every row built here gets an ExtraData
                // object, with all twelve fields null in that case, never a null extraData.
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
            deepLink = response.notification?.type ?: "",
            category = response.notification?.category,
            enNotificationReadableTitle = response.notification?.translatedReadableNotifications?.en?.title,
            mmNotificationReadableTitle = response.notification?.translatedReadableNotifications?.mm?.title,
            enNotificationReadableMessage = response.notification?.translatedReadableNotifications?.en?.message,
            mmNotificationReadableMessage = response.notification?.translatedReadableNotifications?.mm?.message,
            ctaRedirectUri = response.notification?.translatedReadableNotifications?.ctaRedirectUri,
            imageUrl = response.notification?.imageUrl ?: "",
            isSelected = response.isSelected
        )
    }
    // An empty responses list gives two empty inserts; on a refresh that leaves both tables empty.
    database.notificationDao().insertAll(notificationEntries)
}

/**
 * The stored row, built under the names this mapping gives its fields: the universal link is the
 * row's deep link and the notification type goes in as deepLink.
 */
private fun CustomerNotificationEntry(
    notificationId: String,
    enNotificationTitle: String,
    enNotificationBody: String,
    mmNotificationTitle: String,
    mmNotificationBody: String,
    icon: String?,
    universalLink: String,
    extraData: CustomerNotificationDbEntity.ExtraData?,
    readAt: String?,
    ratingPopupDisable: Int,
    createdAt: String,
    deepLink: String,
    category: String?,
    enNotificationReadableTitle: String?,
    mmNotificationReadableTitle: String?,
    enNotificationReadableMessage: String?,
    mmNotificationReadableMessage: String?,
    ctaRedirectUri: String?,
    imageUrl: String,
    isSelected: Boolean,
) = CustomerNotificationDbEntity(
    notificationId, enNotificationTitle, enNotificationBody, mmNotificationTitle, mmNotificationBody, icon,
    universalLink, extraData, readAt, ratingPopupDisable, createdAt, deepLink, category,
    enNotificationReadableTitle, mmNotificationReadableTitle, enNotificationReadableMessage,
    mmNotificationReadableMessage, ctaRedirectUri, imageUrl, isSelected,
)

/** The page keys of one stored notification, under the names this mapping gives them. */
private fun CustomerNotificationRemoteKeys(notificationId: String, prevPage: Int?, nextPage: Int?) =
    customer.notification.CustomerNotificationRemoteKeys(notificationId, prevPage, nextPage)
