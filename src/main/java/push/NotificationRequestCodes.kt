package push

import java.util.concurrent.atomic.AtomicInteger

/** Request codes for the push notifications' PendingIntents (1, 2, ...) within one process. */
object NotificationRequestCodes {
    @JvmField
    val counter = AtomicInteger()
}
