package com.garlelio.customer.feature.webview

import app.support2.AppHelpers
import app.util3.trackEvent

fun getAnalyticsDataFromWeb(fragment: PopularWebViewFragment, payload: String) {
    AppHelpers.parseEventPayload(payload)?.let {
        val eventName = it.first
        val params = it.second
        val isOrder = eventName.contains("CONV")
        fragment.generalViewModel.trackEvent(eventName, params, isOrder)
    }
}
