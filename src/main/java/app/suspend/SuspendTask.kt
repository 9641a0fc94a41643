/*
 * Extends Task with one suspending await call, usable only from coroutines.
 */
package app.suspend

interface SuspendTask : Task {
    suspend fun await()
}
