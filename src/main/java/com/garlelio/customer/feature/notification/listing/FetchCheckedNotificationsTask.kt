/*
 * Refreshes the selection counters and the checked-item state of the notification list view model.
 * It counts all rows of customer_notification through Room, asks the repository for the checked
 * count and the checked ids, then publishes them. Any failure, cancellation included, is logged
 * and turned into an ErrorState.
 */
package com.garlelio.customer.feature.notification.listing

import logging.Logger

import android.os.CancellationSignal
import kotlinx.coroutines.CoroutineScope
import dao.NotificationQueryCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.garlelio.customer.cache.database.AppDatabase
import uistate.ErrorState
import uistate.IdleState
import uistate.SuccessState

internal class FetchCheckedNotificationsTask(
    private val viewModel: NotificationListViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // Total number of stored notifications, read straight from the database.
            val dao = (viewModel.notificationRepository.databaseProvider.database as AppDatabase).notificationDao()
            val query = RoomSQLiteQuery.acquire("SELECT COUNT(id) from customer_notification", 0)
            val signal = CancellationSignal()
            // Runs the count query through Room's coroutine helper without a transaction, and the
            // signal lets Room cancel the query if the coroutine is cancelled.
            val count: Int = CoroutinesRoom.execute(dao.database, false, signal, NotificationQueryCallable(dao, query, 2)) as Int
            val checkedCount: Int = viewModel.notificationRepository.countCheckedNotifications()
            viewModel.selectionModeState.value = count
            viewModel.selectionMode.value = checkedCount
            val notifications = viewModel.notificationRepository.getCheckedNotificationIds()
            // The state passes through IdleState before SuccessState, so observers see two changes
            // on every refresh.
            viewModel.uiState.value = IdleState()
            viewModel.uiState.value = SuccessState(notifications)
        } catch (e: Throwable) {
            Logger.e(e)
            viewModel.uiState.value = ErrorState(viewModel.exception.message(e))
        }
    }
}
