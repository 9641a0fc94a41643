/*
 * Stores the outcome when a NotificationFlowCollector's emit resumes, then calls emit again with
 * this object as its frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlelio.customer.cache.feature.home.datasource_impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.notification.NotificationFlowCollector

// Continuation that resumes the home banners collector's emit after it suspends.
class HomeBannersCollectorContinuation(
    val collector: NotificationFlowCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Keeps the resume point in the low bits and sets the top bit, which marks this frame as
        // already resumed.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
