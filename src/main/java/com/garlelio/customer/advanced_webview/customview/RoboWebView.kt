package com.garlelio.customer.advanced_webview.customview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference
import webview.WebViewCallbacks

/**
 * The app's web view (its copy of AdvancedWebView): it tells the listener set with [setListener]
 * when a page starts, finishes or fails, and hands every page event on to the client the screen
 * sets as its webViewClient.
 */
class RoboWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private var activity: WeakReference<Activity>? = null
    private var listener: WebViewCallbacks? = null
    private var customWebViewClient: WebViewClient? = null

    init {
        super.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(url)
                customWebViewClient?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                listener?.onPageFinished(url)
                customWebViewClient?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) listener?.onPageError()
                customWebViewClient?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                customWebViewClient?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)

            override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                customWebViewClient?.doUpdateVisitedHistory(view, url, isReload) ?: super.doUpdateVisitedHistory(view, url, isReload)
            }
        })
    }

    fun setListener(activity: Activity, listener: WebViewCallbacks) {
        this.activity = WeakReference(activity)
        this.listener = listener
    }

    /** Lets pages ask for the device's location. */
    fun setGeolocationEnabled(enabled: Boolean) {
        settings.setGeolocationEnabled(enabled)
    }

    override fun setWebViewClient(client: WebViewClient) {
        customWebViewClient = client
    }
}
