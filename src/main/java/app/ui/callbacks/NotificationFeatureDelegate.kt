package app.ui.callbacks

import androidx.lifecycle.ViewModel
import com.garlelio.customer.data.feature.notification.repository_impl.NotificationRepositoryImpl
import errors.ErrorMapper
import logging.Logger
import notification.NotificationSourceProvider
import request.NotificationReadRequest
import uistate.ErrorState
import uistate.SuccessState
import ui.uiStateFlow

/**
 * The notification detail screen: loads one notification and marks it read when it is shown.
 */
class NotificationFeatureDelegate(
    val errorMapper: ErrorMapper,
    val detailsUseCase: NotificationSourceProvider,
    val notificationRepository: NotificationRepositoryImpl,
    val markReadUseCase: NotificationSourceProvider,
) : ViewModel() {

    val notificationDetailsState = uiStateFlow()
    val notificationDetails = notificationDetailsState

    /** Publishes the notification with [id], or the mapped failure. */
    suspend fun fetchNotificationDetails(id: String) {
        try {
            notificationDetailsState.value = SuccessState(detailsUseCase.execute(id))
        } catch (e: Throwable) {
            Logger.e(e)
            notificationDetailsState.value = ErrorState(errorMapper.map(e))
        }
    }

    /**
     * Marks the notification read at [now] in the local list first, then on the server. Failures
     * are only logged.
     */
    suspend fun markAsReadSingle(id: String, now: String, type: String) {
        try {
            notificationRepository.executeTransaction(now, id)
            markReadUseCase.execute(NotificationReadRequest(id, if (type == "CUSTOM") "CUSTOM" else null))
        } catch (e: Throwable) {
            Logger.e(e)
        }
    }
}
