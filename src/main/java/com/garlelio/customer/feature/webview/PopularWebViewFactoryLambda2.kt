/*
 * Supplies creation extras for a view model lookup from the lazily resolved owner, using its
 * default extras when present.
 */
package com.garlelio.customer.feature.webview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PopularWebViewFactoryLambda2(
    private val ownerValue: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return ownerValue.value.let {
            // If the owner does not implement HasDefaultViewModelProviderFactory, empty extras are
            // returned instead.
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
