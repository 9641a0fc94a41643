package com.garlelio.customer.appbase.eventbus

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull

/** The web views' name for the event bus. */
typealias LocalEventBus = LocalBroadcastEventBus

/**
 * The app-wide event bus, one instance for the whole app. It keeps the last event in [events], so
 * a subscriber that starts late still gets it; setting the value back to null clears it, and an
 * event equal to the one held is not delivered again until it is cleared.
 */
class LocalBroadcastEventBus {

    @JvmField
    val events = MutableStateFlow<Any?>(null)

    fun emit(event: Any) {
        events.value = event
    }

    fun send(event: Any) = emit(event)

    fun post(event: Any) = emit(event)

    /** Hands every event to [onEvent] until the calling coroutine is cancelled. */
    suspend fun subscribe(onEvent: suspend (Any) -> Unit) {
        events.filterNotNull().collect { onEvent(it) }
    }

    /** The events of one type. */
    fun <T : Any> subscribe(type: KClass<T>): Flow<T> = events.filterIsInstance(type)
}
