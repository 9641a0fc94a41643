/*
 * Function object that always returns the fragment it was built with.
 */
package com.garlelio.customer.feature.webview

class PopularWebViewOwnerLambda2(
    private val owner: PopularWebViewFragment
) : () -> PopularWebViewFragment {
    override fun invoke(): PopularWebViewFragment = owner
}
