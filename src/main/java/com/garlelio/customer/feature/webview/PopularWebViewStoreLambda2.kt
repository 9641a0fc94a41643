/*
 * Returns the view model store of the lazily resolved owner; reading the lazy value forces the
 * owner to be resolved on first use.
 */
package com.garlelio.customer.feature.webview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PopularWebViewStoreLambda2(
    private val ownerValue: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerValue.value.viewModelStore
}
