/*
 * Calls the fragment producer and casts the result to ViewModelStoreOwner; the cast throws
 * ClassCastException if the fragment is not one.
 */
package com.garlelio.customer.feature.webview

import androidx.lifecycle.ViewModelStoreOwner

class PopularWebViewStoreOwnerLambda2(
    private val ownerProducer: PopularWebViewOwnerLambda2
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
