/*
 * Backs a paged list of customer notifications with a Room cache. Paging calls load for refresh,
 * prepend or append; it picks a page number, fetches 20 items, sets each item's isSelected to
 * seen, and saves them with their remote keys in one transaction. The page numbers for prepend and
 * append come from the remote keys stored per item id, so the keys saved by one load drive the
 * next.
 */
package com.garlelio.customer.cache.feature.notification.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import customer.notification2.NotificationApi
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.cache.database.AppDatabase
import com.garlelio.customer.cache.feature.notification.entity.CustomerNotificationDbEntity as CustomerNotificationEntry
import logging.Logger
import network.unwrap
import customer.notification.CustomerNotificationRemoteKeys

@OptIn(ExperimentalPagingApi::class)
class CustomerNotificationRemoteMediator(
    private val profileId: String,
    private val notificationType: String?,
    val database: AppDatabase,
    private val pageApi:NotificationApi,
    // The notification data source's local store; nothing on it is called here.
    transactor: Any?,
    private val seen: Boolean
) : RemoteMediator<Int, CustomerNotificationEntry>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CustomerNotificationEntry>
    ): MediatorResult {

        val page = when (loadType) {
            LoadType.REFRESH -> {
                // The anchor position is null on a first load, so refresh then starts at page 1.
                val remoteKeys = state.anchorPosition?.let { anchorPosition ->
                    Logger.d()
                    state.closestItemToPosition(anchorPosition)?.let { remoteKeysFor(it) }
                }
                Logger.d()
                // Reload the page the closest item was loaded from; start at the first page otherwise.
                remoteKeys?.nextKey?.minus(1) ?: 1
            }

            LoadType.PREPEND -> {
                val remoteKeys = state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
                    ?.let { database.remoteKeysDao().getRemoteKeysByRepoId(it.id) }
                // If no keys are stored for the first item, this returns Success(false). If keys
                // exist but prevKey is null, it returns Success(true) and prepending stops.
                remoteKeys?.prevKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }

            LoadType.APPEND -> {
                val remoteKeys = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
                    ?.let { database.remoteKeysDao().getRemoteKeysByRepoId(it.id) }
                // The same rule applies at the tail: keys with a null nextKey end appending, while
                // missing keys return Success(false).
                remoteKeys?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }

        }

        return try {
            // profileId goes in as the type argument and notificationType as the category
            // argument.
            val responseBody = pageApi.getNotificationPage(page, 20, profileId, notificationType).unwrap().data
            LogInstrumentation.d("notiPageApi","called")

                val responseResult = responseBody?.data ?: emptyList()
            val filteredResponse = responseResult.filter { it.notification?.type == profileId }
            val nextOffset=responseBody?.data?.firstOrNull()
            Logger.d()
            Logger.d()
            // The map is used only for its side effect of setting isSelected on each kept item.
            filteredResponse.map {
                it.isSelected=seen
            }
            // A page counts as the end when nothing survives the filter, even if the raw response
            // had items.
            val endOfPaginationReached=filteredResponse.isEmpty()
            database.withTransaction {
                // Clearing and inserting in one transaction keeps keys and notifications in step;
                // a failure rolls back both. Every item in a page gets the same keys, e.g. page 3
                // stores prevKey 2 and nextKey 4.
                saveResponses(loadType, page, endOfPaginationReached, ArrayList(filteredResponse))
            }
            MediatorResult.Success(endOfPaginationReached)
        } catch (e: Throwable) {
            // Any throwable, including one from the transaction, becomes MediatorResult.Error.
            e.printStackTrace()
            MediatorResult.Error(e)
        }
    }

    /**
     * A null item or id gives null keys, so refresh falls back to page 1.
     */
    private suspend fun remoteKeysFor(item: CustomerNotificationEntry?): CustomerNotificationRemoteKeys? {
        return item?.id?.let { repositoryId ->
            database.remoteKeysDao().getRemoteKeysByRepoId(repositoryId)
        }
    }

}

private suspend fun NotificationApi.getNotificationPage(page: Int, perPage: Int, type: String, category: String?) =
    getNotifications(page, perPage, type, category)
