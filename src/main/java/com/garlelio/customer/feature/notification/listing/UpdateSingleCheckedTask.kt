package com.garlelio.customer.feature.notification.listing

import logging.Logger

import kotlinx.coroutines.CoroutineScope
import roomcallable.NotificationUpdateCallable

internal class UpdateSingleCheckedTask(
    private val viewModel: NotificationListViewModel,
    private val id: String,
    private val checked: Boolean?,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val dao = viewModel.notificationRepository.dataSource.database.notificationDao()
            // A null checked value is passed through unchanged.
            androidx.room.a_2.b(dao.db, NotificationUpdateCallable(dao, checked, id, 1))
            // The checked list is refetched only after the update succeeds. On failure the error
            // is only logged.
            viewModel.fetchCheckedNotifications()
        } catch (e: Throwable) {
            Logger.tree.error()
        }
    }
}
