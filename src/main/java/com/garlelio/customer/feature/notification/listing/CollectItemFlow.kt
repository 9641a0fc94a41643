/*
 * Pushes the one stored ListingAction into the shared flow each time run is called; the scope
 * argument is unused.
 */
package com.garlelio.customer.feature.notification.listing

import app.notification.ListingAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CollectItemFlow(
    private val flow: MutableSharedFlow<ListingAction>,
    private val item: ListingAction,
) {
    suspend fun run(scope: CoroutineScope) {
        flow.emit(item)
    }
}
