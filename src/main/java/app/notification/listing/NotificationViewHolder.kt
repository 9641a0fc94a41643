/*
 * Binds one notification row in a list: it fills the date, title, message and icon, colours the
 * background by read state, and decides whether the row stays clickable. The constructor sets the
 * row-click, long-click and checkbox handlers once. Each handler reads the current item through
 * the notification property, which looks it up in the adapter by position at click time instead of
 * keeping the bound item. bindNotification runs on every rebind, and each view property it touches
 * is set on every branch, so a recycled row never keeps values from its previous item.
 */
package app.notification.listing

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ItemViewHolder
import listeners.DebouncedClickListener
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import com.garlelio.customer.feature.notification.listing.NotificationActionHandler
import com.garlelio.customer.feature.notification.listing.adapter.NotificationListAdapter
import databinding.ItemNotificationBinding
import dateformat.NotificationDateUtils
import dateparse.toDate
import dateparse.toDateOrNull
import extensions.orFalse
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlin.jvm.internal.Ref
import logging.Logger2

class NotificationViewHolder internal constructor(
    val adapter: NotificationListAdapter,
    val binding: ItemNotificationBinding,
    val onClick: (CustomerNotification?) -> Unit,
    val showCheckBox: (Boolean) -> Unit,
    val updateNotification: (CustomerNotification?) -> Unit,
    selectedAllChecked: (Boolean) -> Unit,
) : ItemViewHolder(binding.root) {
    init {
        // Clicks on the row are debounced by 500 ms
        binding.root.setOnClickListener(
            DebouncedClickListener(Ref.LongRef(), 500L, { onClick(notification) }, binding.root))
        // Long presses go to NotificationLongClickListener, which receives both the adapter and
        // this holder.
        binding.root.setOnLongClickListener(
            NotificationLongClickListener(
                adapter,
                this,
            ),
        )
        // The checkbox sends the row's current notification, or null when the holder has no
        // position, to updateNotification. Its image is not changed here; bindNotification sets it
        // through setUnread on the next bind.
        binding.checkBox.setOnClickListener {
            updateNotification(
                notification,
            )
        }
    }

    /**
     * Returns null while the holder has no adapter position. Otherwise it casts the adapter item
     * at that position, so any item that is not a CustomerNotification throws ClassCastException.
     */
    val notification: CustomerNotification?
        get() {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return null
            return adapter.peek(bindingAdapterPosition) as CustomerNotification
        }

    /**
     * Callers must pass a CustomerNotification, because the cast fails on any other type.
     */
    override fun bind(item: Any) {
        bindNotification(item as CustomerNotification)
    }

    fun bindNotification(item: CustomerNotification) {
        val date = NotificationDateUtils.formatter
        val date1 = item.createdAt
        val relativeTime = NotificationDateUtils.relativeTime(date1)
        LogInstrumentation.d("compare", relativeTime+" "+date1)
        LogInstrumentation.d("now", ZonedDateTime.now(ZoneId.systemDefault()).toString())
        binding.dateText.text = relativeTime
        binding.titleText.text = item.title
        binding.messageText.text = item.message
        // An explicit icon key takes precedence over the category. If both are null, or the key
        // matches no case, resId keeps the default set on the next line, which "Others" also uses.
        val icon = item.icon ?: item.category
        var resId = 2131231319
        if (icon != null) {
            when (icon) {
                "Special Offer" -> {
                    resId = 2131231332
                }

                "Promotion" -> {
                    resId = 2131231326
                }

                "Announcement" -> {
                    resId = 2131231317
                }

                "raffle_winner_icon", "earned_raffle_icon" -> {
                    resId = 2131231320
                }

                "game_redeemed_icon" -> {
                    resId = 2131231321
                }

                "received_gifted_reward_icon" -> {
                    resId = 2131231328
                }

                "gifted_reward_icon" -> {
                    resId = 2131231323
                }

                "issued_reward_icon" -> {
                    resId = 2131231324
                }

                "coins_received_icon" -> {
                    resId = 2131231318
                }

                "received_gifted_coins_icon" -> {
                    resId = 2131231327
                }

                "gifted_coins_icon" -> {
                    resId = 2131231322
                }

                "paid_with_coins_icon" -> {
                    resId = 2131231325
                }

                "Others" -> {
                    resId = 2131231319
                }

                "redeemed_reward_icon" -> {
                    resId = 2131231329
                }

                "signed_in_icon" -> {
                    resId = 2131231330
                }

                "signed_up_icon" -> {
                    resId = 2131231331
                }

                "stamp_issued_icon" -> {
                    resId = 2131231333
                }

                "stamp_redeemed_icon" -> {
                    resId = 2131231334
                }

                "voucher_expired_in_icon" -> {
                    resId = 2131231335
                }

                else -> {}
            }
        }
        binding.icon.setImageResource(resId)
        Logger2.log()
        val root = binding.root
        val readAt = item.readAt
        val bgView = binding.background
        // Rows with no readAt are unread and get one background colour; read rows get the other.
        if (readAt == null) {
            bgView.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    2131099713,
                ),
            )
        } else {
            bgView.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    2131099752,
                ),
            )
        }
        val deeplink = item.deepLink
        // The match ignores case, and a null deepLink falls through to the else branch.
        if (deeplink.equals("notification_popup", ignoreCase = true)) {
            // Popups with a read date stay clickable only within three days of creation
            var isEnableToClick = true
            if (readAt != null) {
                // Any nonzero ratingPopupDisable turns off clicking, whatever the notification's
                // age.
                if (item.ratingPopupDisable != 0) {
                    isEnableToClick = false
                } else {
                    val createdDate = date1.toDate(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        true,
                    )
                    // Long division truncates toward zero. For example, 71 hours gives 2 days and
                    // stays clickable, while 72 hours gives 3 and does not. A createdAt 23 hours
                    // in the future gives 0 and stays clickable, but 25 hours in the future gives
                    // -1 and does not.
                    val days = (Date().time - createdDate.time) / 86400000
                    isEnableToClick = 0L <= days && days < 3L
                }
            }
            root.isClickable = isEnableToClick
        } else {
            val data = item.extraData
            if (data?.type == "Raffle") {
                // Raffles with a read date stay clickable up to seven days after their end date
                var isEnableToClick = true
                if (readAt != null) {
                    // The value is null when endDate is missing or unparsable, and orFalse then
                    // makes such a read raffle unclickable. A raffle that ended 8 days ago gives
                    // 8, which exceeds 7, so it is not clickable; an end date still in the future
                    // gives negative days, so it stays clickable.
                    val endDate: Boolean? = data.endDate?.toDateOrNull()?.let {
                        (Date().time - it.time) / 86400000 <= 7L
                    }

                    isEnableToClick = endDate.orFalse()
                }
                root.isClickable = isEnableToClick
            } else {
                // All other notifications are always clickable.
                root.isClickable = true
            }
        }
        // The checkbox is shown only while the adapter is in edit mode.
        binding.checkBox.visibility = if (adapter.isEditMode) View.VISIBLE else View.GONE
        // isChecked selects the checkbox image, and a null value counts as false.
        setUnread(item.isChecked.orFalse())
    }

    fun setUnread(unread: Boolean) {
        binding.checkBox.setImageResource(if (unread) 2131230909 else 2131230910)
    }
}
