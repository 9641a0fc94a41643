package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/** The app-wide bus of plain events (e.g. "REFRESH_WEB_VIEW"); subscribers get what is emitted while they listen. */
object EventBus {
    val events = MutableSharedFlow<Any>()

    /** Hands every event of type [T] to [onEvent] until the calling coroutine is cancelled. */
    suspend inline fun <reified T> subscribe(crossinline onEvent: (T) -> Unit) {
        events.filterIsInstance<T>().collect { onEvent(it) }
    }
}
