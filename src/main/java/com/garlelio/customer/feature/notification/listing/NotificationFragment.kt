/*
 * Shows the paged notification list with a category bar above it, an edit mode for checking rows
 * and marking them read, and a skeleton placeholder while the first load runs. onViewCreated wires
 * the list, its retry footer, the button listeners and a single-choice SelectionTracker on the
 * category bar, then starts view-scoped collectors. One collector feeds pagedNotifications into
 * the adapter, and three watch the adapter's load states to log errors, toggle the mark-all button
 * and switch between skeleton, list and empty view. renderState then collects the view model's
 * selection counts and uiState, and exitEditMode or resetListState return the controls and the
 * check state to normal.
 */
package com.garlelio.customer.feature.notification.listing

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import analytics.trackEvent
import app.notification.FilterScrollListener
import app.notification.FilterTabEntries
import app.notification.NotificationActions
import app.notification.FilterStateCallback
import app.notification.TabSelectionListener
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.Skeleton
import com.garlelio.customer.R
import app.binding.NotificationBinding
import com.garlelio.customer.feature.general.GeneralViewModel
import com.garlelio.customer.feature.notification.listing.adapter.CategoryItemDetailsLookup
import com.garlelio.customer.feature.notification.listing.adapter.CategoryItemKeyProvider
import com.garlelio.customer.feature.notification.listing.adapter.ListFooterAdapter
import com.garlelio.customer.feature.notification.listing.adapter.ListHeaderAdapter
import com.garlelio.customer.feature.notification.listing.adapter.NotificationListAdapter
import com.garlelio.customer.feature.notification.listing.adapter.asRemotePresentationState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import rating.RatingReviewUtils
import timber.log.Timber
import uistate.SuccessState
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Hilt entry point, so the view models below are obtained through Hilt's factory.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class NotificationFragment : Hilt_NotificationFragment() {

    /**
     * Scoped to this fragment, while generalViewModel is scoped to the host activity and shared
     * with its other fragments.
     */
    val notificationViewModel: NotificationListViewModel by viewModels()
    private val generalViewModel: GeneralViewModel by activityViewModels()

    /**
     * Built on first access and held by the fragment rather than the view, so the same adapter is
     * attached again to each new RecyclerView in onViewCreated.
     */
    private val pagingAdapter: NotificationListAdapter by lazy {
        NotificationListAdapter(
            onVoucherClick = { voucherId ->
                lifecycleScope.launch {
                    // A voucher id that is not a number is sent as 0L. This runs in the fragment's
                    // lifecycleScope, not the view's, so it can outlive the view.
                    notificationViewModel.getVoucherDetail(voucherId.toLongOrNull() ?: 0L)
                }
            },
            onNotificationClick = { notification ->
                NotificationActionHandler(this, 0).invoke(notification)
                voucherDetailJob?.cancel()
                voucherDetailJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Each click replaces the previous collector in the view lifecycle scope. The
                    // collector refreshes the adapter on each voucherDetail emission and stops
                    // when the view is destroyed.
                    notificationViewModel.voucherDetailState.collect { pagingAdapter.refresh() }
                }
            },
            onCheckedChange = { notification ->
                lifecycleScope.launch {
                    // Forwards the row's id and its new checked flag, so the view model's checked
                    // set follows each checkbox toggle.
                    notificationViewModel.updateNotificationSingleChecked(notification.id, notification.isChecked)
                }
            },
            onAllCheckedChange = { _ ->
                lifecycleScope.launch { notificationViewModel.fetchCheckedNotifications() }
            }
        )
    }
    /** The category bar, holding the category entries (FilterTabEntries). */
    @Suppress("UNCHECKED_CAST")
    val headerAdapter by lazy {
        // The entries are submitted once, when the adapter is first built. Later views reuse the
        // same list.
        ListHeaderAdapter().apply { differ.submitList(FilterTabEntries(this@NotificationFragment).invoke() as List<Map.Entry<String, String>>) }
    }

    lateinit var ratingReviewUtils: RatingReviewUtils
    /**
     * Written by renderState from selectionModeState.
     */
    @JvmField var badgeCount = 0
    /**
     * Cleared by resetListState and not read in this class.
     */
    @JvmField var pendingRefresh = false
    @JvmField
    var selectedCategory: String? = null
    /**
     * Read in onViewCreated as a category key, to choose which category starts selected.
     */
    var targetNotificationId: String? = null
    private var skeletonLayout: Skeleton? = null
    private var voucherDetailJob: Job? = null
    /**
     * Emptied in onDestroyView, so entries added while a view existed do not carry over to the
     * next view.
     */
    @JvmField val pendingCallbacks = ArrayList<Any?>()

    override fun inflateBinding(inflater: LayoutInflater) = NotificationBinding.inflate(inflater)

    override fun onDestroyView() {
        super.onDestroyView()
        pendingCallbacks.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            layoutEmpty.ivIcon.setImageResource(R.drawable.ic_notifications)
            layoutEmpty.tvTitle.text = getString(R.string.menu_notifications)

            ivBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            // Shows the action bar and hides the edit icon. exitEditMode and resetListState
            // reverse both changes.
            tvMarkAllAsRead.setOnClickListener {
                layoutActionableControl.visibility = View.VISIBLE
                ivEdit.visibility = View.GONE
            }

            rvNotification.setHasFixedSize(true)
            // The footer's retry button calls retry(), which reloads only the pages whose loads
            // failed.
            rvNotification.adapter = pagingAdapter.withLoadStateFooter(ListFooterAdapter { pagingAdapter.retry() })

            ivEdit.setOnClickListener {
                // Runs in sequence: setAllChecked(true) runs after fetchCheckedNotifications has
                // finished. ivDelete below follows the same order but passes false.
                lifecycleScope.launch {
                    notificationViewModel.fetchCheckedNotifications()
                    notificationViewModel.setAllChecked(true)
                }
            }
            // Marks the checked notifications read, or all of the shown filter when all are checked.
            ivMarkRead.setOnClickListener(NotificationMarkReadClickListener(this, this@NotificationFragment))
            ivDelete.setOnClickListener {
                lifecycleScope.launch {
                    notificationViewModel.fetchCheckedNotifications()
                    notificationViewModel.setAllChecked(false)
                }
            }

            // The view is kept while the screen is away (BaseFragment): its listeners are added once.
            tabLayout.clearOnTabSelectedListeners()
            rvNotification.clearOnScrollListeners()
            tabLayout.addOnTabSelectedListener(
                FilterStateCallback(this@NotificationFragment, notificationViewModel.actionObserver)
            )

            // The close icon leaves edit mode and unchecks every row, both in the adapter and in
            // the view model.
            ivClose.setOnClickListener { exitEditMode() }
            rvNotification.addOnScrollListener(
                FilterScrollListener(notificationViewModel.actionObserver, notificationViewModel.listState)
            )

            pagingAdapter.loadStateFlow.asRemotePresentationState()

            viewLifecycleOwner.lifecycleScope.launch {
                Log.d("collectPagedData", "triggers")
                // Each generation is presented to its end (cachedIn closes it when the next one
                // comes): cancelling one mid-diff would leave the adapter's rows changed untold.
                notificationViewModel.pagedNotifications.collect(pagingAdapter::submitData)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Logs the first error found in this order: source append, source prepend,
                // combined append, combined prepend. Equal consecutive CombinedLoadStates are
                // skipped, so the same error is not logged twice in a row.
                pagingAdapter.loadStateFlow.distinctUntilChanged().collectLatest { loadStates ->
                    val errorState = loadStates.source.append as? LoadState.Error
                        ?: loadStates.source.prepend as? LoadState.Error
                        ?: loadStates.append as? LoadState.Error
                        ?: loadStates.prepend as? LoadState.Error
                    if (errorState != null) {
                        Timber.e(errorState.error)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // isEmpty is read before the delay. If another load state arrives within 500 ms,
                // collectLatest cancels the wait and the visibility is not set. A null mediator
                // refresh or an Error returns early and leaves the button as it was.
                pagingAdapter.loadStateFlow.collectLatest { loadStates ->
                    val isEmpty = pagingAdapter.itemCount == 0
                    val refresh = loadStates.mediator?.refresh
                    if (refresh is LoadState.Loading) {
                        tvMarkAllAsRead.visibility = View.GONE
                        return@collectLatest
                    }
                    if (refresh !is LoadState.NotLoading) return@collectLatest
                    delay(500L)
                    tvMarkAllAsRead.visibility = if (isEmpty) View.GONE else View.VISIBLE
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Only a change in the combined refresh state reaches the body, but the body
                // branches on the mediator refresh.
                pagingAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .collectLatest { loadStates ->
                        val refresh = loadStates.mediator?.refresh
                        if (refresh is LoadState.Loading) {
                            Timber.d("refresh loading")
                            skeletonLayout?.showSkeleton()
                        } else if (refresh is LoadState.NotLoading || pagingAdapter.itemCount != 0) {
                            Timber.d("refresh loaded")
                            // Keep the skeleton briefly so the list does not flicker
                            delay(500L)
                            // A newer refresh state arriving during the delay cancels this step,
                            // so the skeleton stays until a later state reaches it.
                            skeletonLayout?.showOriginal()
                        }

                        // Example: 0 items with prepend endOfPaginationReached shows the empty
                        // view, but 0 items while prepend can still load keeps the list visible.
                        val isEmpty = pagingAdapter.itemCount == 0 && loadStates.prepend.endOfPaginationReached
                        rvNotification.visibility = if (isEmpty) View.GONE else View.VISIBLE
                        layoutEmpty.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                        if (isEmpty) {
                            // Tab 0 gets the general notifications title, and every other tab gets
                            // the text for other categories.
                            layoutEmpty.tvTitle.text = if (tabLayout.selectedTabPosition == 0)
                                getString(R.string.menu_notifications)
                            else
                                getString(R.string.no_notification_other)
                        }
                    }
            }

            rvCategory.adapter = headerAdapter
            val tracker = SelectionTracker.Builder(
                "category_selection",
                rvCategory,
                CategoryItemKeyProvider(),
                CategoryItemDetailsLookup(rvCategory),
                StorageStrategy.createLongStorage()
            ).withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
                .build()
            tracker.addObserver(TabSelectionListener(tracker, this@NotificationFragment))
            headerAdapter.tracker = tracker
            // Preselect the category matching the stored key, or the first one
            val selectedPosition = targetNotificationId?.let { key ->
                headerAdapter.differ.currentList.indexOfFirst { it.key == key }.takeIf { it >= 0 }?.toLong()
            } ?: 0L
            // Example: a key found at index 2 selects 2L. A null targetNotificationId, or a key
            // that is not found (indexOfFirst gives -1, which takeIf turns to null), selects 0L.
            headerAdapter.tracker?.select(selectedPosition)

            // A skeleton is applied only when the adapter has no rows at view creation. Otherwise
            // skeletonLayout stays null and the showSkeleton/showOriginal calls above do nothing.
            skeletonLayout = if (pagingAdapter.itemCount == 0) {
                rvNotification.applySkeleton(R.layout.item_notification_skeleton, 10).apply {
                    maskCornerRadius = 100f
                    shimmerColor = ContextCompat.getColor(requireContext(), R.color.shimmer_color)
                    shimmerDurationInMillis = 2000L
                }
            } else {
                null
            }
        }

        renderState()
        // Fires once for each view creation, including each time the view is recreated.
        generalViewModel.trackEvent("YM_SV_Notification")
    }

    /**
     * Unlike resetListState, this also resets editModeState and unchecks the rows in the adapter
     * itself.
     */
    fun exitEditMode() {
        binding.apply {
            layoutActionableControl.visibility = View.GONE
            ivEdit.visibility = View.VISIBLE
            tvEdit.text = getString(R.string.edit)
        }
        pagingAdapter.apply {
            isEditMode = false
            editModeState.value = false
        }
        pagingAdapter.checkAll(false)
        notificationViewModel.setAllChecked(false)
    }

    /**
     * Rebinds every current row through notifyItemChanged so each one redraws without edit mode.
     * The rows' checked flags in the adapter are left as they are, and only the view model is told
     * that none are checked.
     */
    fun resetListState() {
        binding.apply {
            layoutActionableControl.visibility = View.GONE
            ivEdit.visibility = View.VISIBLE
            tvEdit.text = getString(R.string.edit)
        }
        val itemsCount = pagingAdapter.itemCount
        repeat(itemsCount) {
            pagingAdapter.isEditMode = false
            pagingAdapter.notifyItemChanged(it)
        }
        pendingRefresh = false
        notificationViewModel.setAllChecked(false)
    }

    /** The name the list's action handler calls [renderState] by. */
    fun observeState() = renderState()

    /**
     * checkedCount is a local variable shared by the collectors below. Each uiState emission uses
     * the latest value selectionMode has sent before it, or 0 if none has arrived. Each call
     * starts three more collectors in the view's lifecycle scope.
     */
    fun renderState() {
        var checkedCount = 0
        viewLifecycleOwner.lifecycleScope.launch {
            notificationViewModel.selectionModeState.collectLatest { badgeCount = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            notificationViewModel.selectionMode.collectLatest { checkedCount = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            notificationViewModel.uiState.collect {
                binding.tvEdit.text = checkedCount.toString()
                // The checked ids, which the mark-read button marks (NotificationActions' kind 1).
                if (it is SuccessState<*>) {
                    // Passes a snapshot of checkedCount taken at this emission, so later changes
                    // to the count do not reach this NotificationActions.
                    NotificationActions(this@NotificationFragment, Ref.IntRef().apply { element = checkedCount }).invoke(it.data)
                }
            }
        }
    }
}
