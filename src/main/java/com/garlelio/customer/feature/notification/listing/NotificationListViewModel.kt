package com.garlelio.customer.feature.notification.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.notification.FilterChangedAction
import app.notification.ListingAction
import app.notification.ScrollStateAction
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import app.customer.model2.CustomerPresence
import com.garlelio.customer.data.feature.notification.repository_impl.NotificationRepositoryImpl
import errors.ErrorMapper
import gift.ApiSourceProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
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

    /** What the user does on the list (a filter chosen, the list scrolled), told through [actionObserver]. */
    private val actions = MutableSharedFlow<ListingAction>()
    @JvmField
    val actionObserver = NotificationActionObserver(this, actions)

    /** Pages come in with every row checked while this is true (edit mode's check-all). */
    val allChecked = MutableStateFlow(false)

    /** Signalled as each page of the list arrives. */
    val pageLoaded = MutableSharedFlow<Unit>()

    val listState: StateFlow<UiState>

    /** The list's pages for the latest filter; the system notifications first. */
    val pagedNotifications: Flow<PagingData<CustomerNotification>>

    init {
        val initialFilter = NotiFilter("SYSTEM_GENERATED", null)
        @Suppress("UNCHECKED_CAST")
        val filters = actions.filterIsInstance<FilterChangedAction>().distinctUntilChanged()
            .onStart { FilterCollector(initialFilter).run(this as FlowCollector<Any?>) }
        @Suppress("UNCHECKED_CAST")
        val scrolls = actions.filterIsInstance<ScrollStateAction>().distinctUntilChanged()
            .onStart { QueriesScrolledCollector(initialFilter).run(this as FlowCollector<Any?>) }
        listState = combine(filters, scrolls, PairFunction::create).map { UiState(it.first.query) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiState(initialFilter))
        @OptIn(ExperimentalCoroutinesApi::class)
        @Suppress("UNCHECKED_CAST")
        pagedNotifications = combine(filters, allChecked, ::filterWithCheckedPair)
            .flatMapLatest { pair -> flow<Any?> { FlatMapLatestLoader(this@NotificationListViewModel, pageLoaded).run(this, pair) } }
            .map { it as PagingData<CustomerNotification> }
            .cachedIn(viewModelScope)
    }

    fun setAllChecked(checked: Boolean) {
        allChecked.value = checked
    }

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
