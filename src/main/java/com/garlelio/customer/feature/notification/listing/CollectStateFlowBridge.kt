/*
 * Collects the flow until it completes or is cancelled, passing every value to a
 * ViewModelFlowCollector bound to the owning view model.
 */
package com.garlelio.customer.feature.notification.listing

import bridge.ViewModelFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class CollectStateFlowBridge(
    private val flow: Flow<Any?>,
    private val owner: NotificationListViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        flow.collect(ViewModelFlowCollector(owner, 6))
    }
}
