package app.bridge

import kotlinx.coroutines.flow.Flow

/** Source of values that can be observed as a flow and updated through a suspending block. */
interface Producer {

    /** Runs [block] from a coroutine body. */
    suspend fun runSuspend(block: suspend (Any?) -> Any?): Any?

    /** Returns the values as a flow. */
    fun asFlow(): Flow<Any?>
}
