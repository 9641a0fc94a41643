/*
 * Updates the given ids locally, sends a read-all request for the same ids, then runs a second
 * local update on them with a false flag. Errors are logged and swallowed, so if the request fails
 * the first update stays in place and the second never runs.
 */
package com.garlelio.customer.feature.notification.listing

import logging.Logger

import com.garlelio.customer.domain.feature.notification.model.NotificationReadAllRequest
import androidx.room.CoroutinesRoom
import com.garlelio.customer.cache.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import roomcallable.NotificationUpdateCallable

internal class MarkAllReadTask(
    private val viewModel: NotificationListViewModel,
    private val ids: ArrayList<String>,
    private val query: String,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            Logger.d(ids.toString())
            val dao = (viewModel.notificationRepository.databaseProvider.database as AppDatabase).notificationDao()
            CoroutinesRoom.execute(dao.database, false, NotificationUpdateCallable(dao, ids, query, 2))
            viewModel.filterLoader.execute(
                NotificationReadAllRequest(ids),
            )
            // This update runs only if the request returned without throwing.
            val updateDao = (viewModel.notificationRepository.databaseProvider.database as AppDatabase).notificationDao()
            CoroutinesRoom.execute(updateDao.database, false, NotificationUpdateCallable(updateDao, ids, false, 3))
        } catch (ex: Throwable) {
            Logger.e(ex)
        }
    }
}
