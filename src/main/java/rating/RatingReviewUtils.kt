package rating

import app.customer.model2.CustomerPresence
import com.garlelio.customer.appbase.eventbus.LocalBroadcastEventBus
import com.garlelio.customer.domain.feature.general.model.RatingReviewRequest
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import event.NavigateEvent

/**
 * Opens the rating and review screen for a transaction, from a web page or from a
 * "notification_popup" notification. It has no screen of its own: it asks the main activity to
 * navigate, through the event bus.
 */
class RatingReviewUtils(
    val preferences: CustomerPresence,
    val eventBus: LocalBroadcastEventBus,
) {
    fun showRatingReview(request: RatingReviewRequest) {
        eventBus.emit(NavigateEvent(request))
    }

    /** The transaction to rate is the one named in the notification's extra data. */
    fun showNotificationPopup(notification: CustomerNotification) {
        val extraData = notification.extraData
        showRatingReview(
            RatingReviewRequest(
                userId = preferences.customer?.userId ?: 0L,
                merchantId = extraData?.merchantId.orEmpty(),
                merchantName = extraData?.merchantName.orEmpty(),
                merchantBranchId = extraData?.merchantBranchId,
                transactionId = extraData?.transactionId.orEmpty(),
                transactionType = extraData?.transactionType.orEmpty(),
                notificationId = notification.id,
            ),
        )
    }

    /** The name the notification list's click handler calls [showNotificationPopup] by. */
    fun showPopup(notification: CustomerNotification) = showNotificationPopup(notification)
}
