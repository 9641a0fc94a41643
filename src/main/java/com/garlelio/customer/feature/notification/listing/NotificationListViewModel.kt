package com.garlelio.customer.feature.notification.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.model2.CustomerPresence
import com.garlelio.customer.data.feature.notification.repository_impl.NotificationRepositoryImpl
import errors.ErrorMapper
import gift.ApiSourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notification.NotificationSourceProvider
import ui.uiStateFlow

/**
 * The notification list: checked-state selection, marking read (one, the selected, or every one
 * of a type) and the voucher behind a notification. The work is in the *Task files beside this
 * one.
 */
class NotificationListViewModel(
    val exception: ErrorMapper,
    val customerPresence: CustomerPresence,
    val notificationRepository: NotificationRepositoryImpl,
    val markReadUseCase: NotificationSourceProvider,
    val markAllReadUseCase: NotificationSourceProvider,
    val savedState: SavedStateHandle,
    val filterLoader: NotificationSourceProvider,
    val queryLoader: NotificationSourceProvider,
    val voucherDetailUseCase: ApiSourceProvider,
) : ViewModel() {

    /** The checked notifications. */
    val uiState = uiStateFlow()

    /** How many notifications are stored, and how many of them are checked. */
    val selectionModeState = MutableStateFlow(0)
    val selectionMode = MutableStateFlow(0)

    val voucherDetailState = uiStateFlow()

    /** The filter the list is shown with; null before the first one is chosen. */
    val selectedFilter = MutableStateFlow<NotiFilter?>(null)
    val activeFilter = selectedFilter

    fun fetchCheckedNotifications() {
        viewModelScope.launch { FetchCheckedNotificationsTask(this@NotificationListViewModel).run(this) }
    }

    fun updateNotificationSingleChecked(id: String, checked: Boolean?) {
        viewModelScope.launch { UpdateSingleCheckedTask(this@NotificationListViewModel, id, checked).run(this) }
    }

    fun markAsReadSingle(id: String, now: String, type: String) {
        viewModelScope.launch { MarkSingleReadTask(this@NotificationListViewModel, id, now, type).run(this) }
    }

    fun markAsReadAllNotifications(ids: ArrayList<String>, query: String) {
        viewModelScope.launch { MarkAllReadTask(this@NotificationListViewModel, ids, query).run(this) }
    }

    fun markAsAllReadNotification(notificationId: String) {
        viewModelScope.launch { MarkAllReadByTypeTask(this@NotificationListViewModel, notificationId).run(this) }
    }

    fun getVoucherDetail(rewardId: Long) {
        viewModelScope.launch { LoadVoucherDetailTask(this@NotificationListViewModel, rewardId).run(this) }
    }
}
