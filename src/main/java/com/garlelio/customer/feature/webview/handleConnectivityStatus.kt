/*
 * Adjusts the web view screen for a connectivity status. Available only enables retry, and every
 * other status hides the web view and loading view and shows the error layout.
 */
package com.garlelio.customer.feature.webview

import app.binding.PopularWebViewBinding
import com.garlelio.customer.appbase.connection.ConnectivityObserver
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show

fun handleConnectivityStatus(
    binding: PopularWebViewBinding,
    fragment: PopularWebViewFragment,
    status: ConnectivityObserver.Status
) {
    when (status) {
        ConnectivityObserver.Status.Available -> {
            // Visibility is left unchanged here, so an error layout that is already shown stays
            // visible.
            binding.errorLayout.retryButton.isEnabled = true
        }
        else -> {
            fragment.webView.hide()
            binding.loading.hide()
            binding.errorLayout.root.show()
            // Retry is enabled for every status.
            binding.errorLayout.retryButton.isEnabled = true
        }
    }
}
