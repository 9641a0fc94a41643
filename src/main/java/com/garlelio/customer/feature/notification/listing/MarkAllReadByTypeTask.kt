/*
 * Marks notifications read in the local database, then sends a read request through the view
 * model's query loader. The request carries the currently selected filter's type and category. Any
 * failure is only logged.
 */
package com.garlelio.customer.feature.notification.listing

import logging.Logger

import androidx.room.CoroutinesRoom
import com.garlelio.customer.cache.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import notificationdao.MarkReadCallable
import request.NotificationReadRequest

internal class MarkAllReadByTypeTask(
    private val viewModel: NotificationListViewModel,
    private val notificationId: String,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val dao = (viewModel.notificationRepository.databaseProvider.database as AppDatabase).notificationDao()
            CoroutinesRoom.execute(dao.database, false, MarkReadCallable(dao, notificationId, 0))
            val filter = viewModel.selectedFilter
            // When no filter is selected, both type and category in the request are null.
            viewModel.queryLoader.execute(
                NotificationReadRequest(
                    filter.value?.type,
                    filter.value?.category,
                ),
            )
        } catch (ex: Throwable) {
            Logger.e(ex)
        }
    }
}
