package com.garlelio.customer.feature.notification.listing

import logging.Logger

import com.garlelio.customer.domain.feature.notification.model.NotificationReadAllRequest
import kotlinx.coroutines.CoroutineScope
import roomcallable.NotificationUpdateCallable

internal class MarkAllReadTask(
    private val viewModel: NotificationListViewModel,
    private val ids: ArrayList<String>,
    private val query: String,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            ids.toString()
            Logger.tree.debug()
            val dao = viewModel.notificationRepository.dataSource.database.notificationDao()
            // The local write happens before the server call, so the list updates even if the
            // request then fails.
            androidx.room.a_2.b(dao.db, NotificationUpdateCallable(dao, ids, query, 2))
            // If this request throws, the second local update below is skipped.
            viewModel.filterLoader(
                NotificationReadAllRequest(ids),
            )
            val updateDao = viewModel.notificationRepository.dataSource.database.notificationDao()
            androidx.room.a_2.b(updateDao.db, NotificationUpdateCallable(updateDao, ids, false, 3))
        } catch (ex: Throwable) {
            // All failures end here and are only logged.
            Logger.tree.error()
        }
    }
}
