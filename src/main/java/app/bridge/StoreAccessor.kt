package app.bridge

/** Access point exposing a coordinator and scoped suspending read and write blocks. */
interface StoreAccessor : SharedPrefsAccessor {
    fun key(): androidx.datastore.core.i
    /**
     * Suspends; onMissing takes two arguments and its result is returned.
     */
    suspend fun readValue(onMissing: suspend (Any?, Any?) -> Any?): Any?
    suspend fun writeValue(block: suspend (Any?) -> Any?): Any?
}
