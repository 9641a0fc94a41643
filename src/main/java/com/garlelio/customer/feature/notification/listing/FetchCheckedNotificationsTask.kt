package com.garlelio.customer.feature.notification.listing

import logging.Logger

import android.os.CancellationSignal
import kotlinx.coroutines.CoroutineScope
import notificationdao.CountQueryCallable
import query.QueryFactory
import uistate.ErrorState
import uistate.IdleState
import uistate.SuccessState

internal class FetchCheckedNotificationsTask(
    private val viewModel: NotificationListViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // A failure at any read below leaves uiState as ErrorState, while counts already written
        // stay updated.
        try {
            // Total number of stored notifications, read straight from the database.
            val dao = viewModel.notificationRepository.dataSource.database.notificationDao()
            val query = QueryFactory.acquire(0, "SELECT COUNT(id) from customer_notification")
            val signal = CancellationSignal()
            val count: Int = androidx.room.a_2.c(dao.db, signal, CountQueryCallable(dao, query, 2))
            val checkedCount: Int = viewModel.notificationRepository.countCheckedNotifications()
            // The total and checked counts are published before the list, so the list read runs
            // only after both counts succeed.
            viewModel.selectionModeState.value = count
            viewModel.selectionMode.value = checkedCount
            val notifications = viewModel.notificationRepository.getCheckedNotifications()
            // IdleState is set before SuccessState, so uiState passes through idle before holding
            // the list.
            viewModel.uiState.value = IdleState()
            viewModel.uiState.value = SuccessState(notifications)
        } catch (e: Throwable) {
            Logger.tree.error()
            viewModel.uiState.value = ErrorState(viewModel.exception.handle(e))
        }
    }
}
