package retrofit2

import Qc.B_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Suspends and leaves the resumption with this exception to a dispatched task.
 */
public suspend fun Exception.suspendAndThrow() {
    // Returning COROUTINE_SUSPENDED always suspends the caller. The exception surfaces only when
    // the posted Runnable runs.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        B_2.a.R(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        COROUTINE_SUSPENDED
    }
}
