package app.notification.listing

import android.view.View
import com.garlelio.customer.feature.notification.listing.adapter.NotificationListAdapter

/**
 * A long press on a notification row puts the list into edit mode: every row shows its check box.
 */
class NotificationLongClickListener(
    private val adapter: NotificationListAdapter,
    private val holder: NotificationViewHolder,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.isEditMode = true
        adapter.editModeState.value = true
        holder.showCheckBox(true)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        return true
    }
}
