package com.garlelio.customer.appbase.core

import androidx.viewbinding.ViewBinding

/**
 * Base of the screens that show a web page: a [BaseFragment] whose web view client reports the
 * page's progress to it. Each callback does nothing unless the screen overrides it.
 */
abstract class BaseWebViewFragment<VB : ViewBinding> : BaseFragment<VB>() {

    open fun onPageStarted(url: String?) {}

    open fun onPageFinished(url: String?) {}

    open fun onPageError() {}
}
