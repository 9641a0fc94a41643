/*
 * Marks one notification read, first through a repository transaction keyed by type and id, then
 * through the mark-read use case. Errors are only logged.
 */
package com.garlelio.customer.feature.notification.listing

import logging.Logger

import kotlinx.coroutines.CoroutineScope
import request.NotificationReadRequest

internal class MarkSingleReadTask(
    private val viewModel: NotificationListViewModel,
    private val notificationId: String,
    private val type: String,
    private val kind: String,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            viewModel.notificationRepository.executeTransaction(type, notificationId)
            // Only a kind of exactly CUSTOM is passed on, and any other kind sends null.
            viewModel.markReadUseCase.execute(
                NotificationReadRequest(notificationId, if (kind == "CUSTOM") "CUSTOM" else null),
            )
        } catch (ex: Throwable) {
            Logger.e(ex)
        }
    }
}
