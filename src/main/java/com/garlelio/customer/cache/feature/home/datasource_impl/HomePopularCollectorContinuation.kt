/*
 * Stores the outcome when a SwitchingFlowMapper's emit resumes, then calls emit again with this
 * object as its frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlelio.customer.cache.feature.home.datasource_impl

import app.bridge.SwitchingFlowMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the home popular collector's emit after it suspends.
class HomePopularCollectorContinuation(
    val collector: SwitchingFlowMapper,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Keeps the resume point in the low bits and sets the top bit to flag this frame as
        // resumed.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
