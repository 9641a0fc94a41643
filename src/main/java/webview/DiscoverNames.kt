package webview

import com.garlelio.customer.advanced_webview.customview.RoboWebView

/** Discover's names for the app's web view and the callbacks it reports page events to. */
typealias ListenerWebView = RoboWebView

typealias WebViewListener = WebViewCallbacks
