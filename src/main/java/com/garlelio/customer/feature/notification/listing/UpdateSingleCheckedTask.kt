package com.garlelio.customer.feature.notification.listing

import logging.Logger

import androidx.room.CoroutinesRoom
import com.garlelio.customer.cache.database.AppDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import roomcallable.NotificationUpdateCallable

internal class UpdateSingleCheckedTask(
    private val viewModel: NotificationListViewModel,
    private val id: String,
    private val checked: Boolean?,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val dao = (viewModel.notificationRepository.databaseProvider.database as AppDatabase).notificationDao()
            // A null checked value is passed through unchanged.
            CoroutinesRoom.execute(dao.database, false, NotificationUpdateCallable(dao, checked, id, 1))
            // The checked list is refetched only after the update succeeds. On failure the error
            // is only logged; a cancellation is rethrown.
            viewModel.fetchCheckedNotifications()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Logger.e(e)
        }
    }
}
