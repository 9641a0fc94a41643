/*
 * Forwards every emitted action state to a CollectorAction made for the fragment.
 */
package com.garlelio.customer.feature.webview

import app.bridge.CollectorAction
import app.state.ActionStateFlow

suspend fun collectActionState(actionState: ActionStateFlow, fragment: PopularWebViewFragment) {
    actionState.collect(CollectorAction(fragment, 13))
}
