/*
 * Turns an event payload sent by the web page into an analytics event on the fragment's general
 * view model.
 */
package com.garlelio.customer.feature.webview

import common.WebViewHelpers
import analytics.trackEvent

fun getAnalyticsDataFromWeb(fragment: PopularWebViewFragment, payload: String) {
    // When parsing yields null, nothing is tracked.
    WebViewHelpers.parseEventPayload(payload)?.let {
        val eventName = it.first
        val params = it.second
        // Any event name containing CONV, for example "purchase_CONV", is tracked as an order.
        val isOrder = eventName.contains("CONV")
        fragment.generalViewModel.trackEvent(eventName, params, isOrder)
    }
}
