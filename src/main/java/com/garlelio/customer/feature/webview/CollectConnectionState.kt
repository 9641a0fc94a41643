/*
 * Maps each connectivity value from the view model to a ConnectionStateModel and uses its state to
 * show or hide the web view's reconnect and connection boxes. The pageLoadPending flag is shared
 * with the event-bus handler: every state other than CONNECTED sets it, and the next CONNECTED
 * clears it and reloads the page. collectLatest drops handling of an older value once a newer one
 * arrives.
 */
package com.garlelio.customer.feature.webview

import app.binding.PopularWebViewBinding
import com.garlelio.customer.appbase.extensions.gone
import com.garlelio.customer.appbase.extensions.visible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

private suspend fun PopularWebViewFragment.collectConnectionState(binding: PopularWebViewBinding) {
    viewModel.connectivity.observe().map(::ConnectionStateModel).collectLatest { model: ConnectionStateModel ->

        when (model.state) {

            ConnectionState.CONNECTED -> {

                // Reload only when a drop or refresh has been seen since the last load; a repeated
                // CONNECTED just hides both boxes.
                if (pageLoadPending) {

                    // Cleared before reloading so that a following CONNECTED does not reload the
                    // page a second time.
                    pageLoadPending = false

                    binding.includingWebViewReconnectBox.root.gone()

                    binding.includingWebViewConnectionBox.root.gone()

                    webView.reload()

                } else {

                    binding.includingWebViewReconnectBox.root.gone()

                    binding.includingWebViewConnectionBox.root.gone()
                }
            }

            // Only the reconnect box is shown here, while the connection box is hidden, so at most
            // one box is visible.
            ConnectionState.RECONNECT -> {

                pageLoadPending = true

                binding.includingWebViewReconnectBox.root.visible()

                binding.includingWebViewConnectionBox.root.gone()
            }

            ConnectionState.DISCONNECTED,
            ConnectionState.CHECK_CONNECTION -> {

                pageLoadPending = true

                binding.includingWebViewConnectionBox.root.visible()

                binding.includingWebViewReconnectBox.root.gone()
            }
        }
    }
}
