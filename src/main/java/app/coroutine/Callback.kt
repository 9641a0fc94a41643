/*
 * Receives a success-or-failure Result of T and exposes the CoroutineContext it runs under.
 */
package app.coroutine

internal interface Callback<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Result<T>)
}
