package push

import android.app.ActivityManager
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import analytics.Analytics
import com.garlelio.customer.PocketApp
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification
import event.NavigateEvent
import rating.RatingReviewUtils

/**
 * What the push receiver needs from the app: its context and language, the notification channel
 * and manager, and the event bus that in-app screens listen on.
 */
class PushyNotificationHandler(
    val context: PocketApp,
    val preferences: Analytics,
    private val ratingReviewUtils: RatingReviewUtils,
) {
    val notificationManager: NotificationManager =
        context.getSystemService(NotificationManager::class.java)!!

    val channelInfo = "1000" to context.getString(R.string.app_name)

    val eventBus = Events()

    inner class Events {
        fun post(event: Any) = ratingReviewUtils.eventBus.emit(NavigateEvent(event))

        fun showPopup(notification: CustomerNotification) = ratingReviewUtils.showNotificationPopup(notification)
    }

    /** Each notification gets its own id, so a new one does not replace the last. */
    fun showNotification(builder: NotificationCompat.Builder) {
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    companion object {
        /** In-app events are posted only while the app is in the foreground to receive them. */
        @JvmStatic
        fun shouldEmitEvents(): Boolean {
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}
