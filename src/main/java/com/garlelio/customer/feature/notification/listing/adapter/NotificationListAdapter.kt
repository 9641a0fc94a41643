package com.garlelio.customer.feature.notification.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.notification.listing.NotificationViewHolder
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import databinding.ItemNotificationBinding
import extensions.orFalse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The notification list's rows (NotificationViewHolder). A tap opens the row's voucher when it
 * has one and tells [onNotificationClick]; the check box of a row in edit mode flips its checked
 * state and tells [onCheckedChange]; [checkAll] checks or clears every loaded row.
 */
class NotificationListAdapter(
    val onVoucherClick: (String) -> Unit,
    val onNotificationClick: (CustomerNotification) -> Unit,
    val onCheckedChange: (CustomerNotification) -> Unit,
    val onAllCheckedChange: (Boolean) -> Unit,
) : PagingDataAdapter<CustomerNotification, NotificationViewHolder>(Diff) {

    /** Rows show their check boxes while true. */
    var isEditMode = false
    val editModeState = MutableStateFlow(false)

    fun checkAll(checked: Boolean) {
        snapshot().items.forEach { it.isChecked = checked }
        notifyItemRangeChanged(0, itemCount)
        onAllCheckedChange(checked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            this,
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { notification ->
                notification?.extraData?.voucherId?.let(onVoucherClick)
                notification?.let(onNotificationClick)
            },
            { editModeState.value = it },
            { notification ->
                notification?.let {
                    it.isChecked = !it.isChecked.orFalse()
                    onCheckedChange(it)
                }
            },
            onAllCheckedChange,
        )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        getItem(position)?.let(holder::bindNotification)
    }

    private object Diff : DiffUtil.ItemCallback<CustomerNotification>() {
        override fun areItemsTheSame(oldItem: CustomerNotification, newItem: CustomerNotification) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CustomerNotification, newItem: CustomerNotification) = oldItem == newItem
    }
}
