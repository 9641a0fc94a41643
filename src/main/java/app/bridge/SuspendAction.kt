package app.bridge

/** Scope that can hand a value on from a coroutine. */
interface SuspendAction : SharedPrefsAdapter {
    /**
     * Suspending; call only from a coroutine or another suspend function.
     */
    suspend fun emit(value: Any?)
}
