/*
 * Reads id and name from a JSON brand payload and tracks a brand detail view event with them; the
 * function only tracks and never navigates.
 */
package com.garlelio.customer.feature.webview

import logging.Logger

import analytics.trackEvent
import org.json.JSONObject

fun navigateToBrandDetail(fragment: PopularWebViewFragment, payload: String) {
    try {
        val jsonObject = JSONObject(payload)
        // getString throws if a key is missing, for example {"id":"7"} without a name, so nothing
        // is tracked and the exception is logged.
        val id = jsonObject.getString("id")
        val name = jsonObject.getString("name")
        val eventData = mapOf(
            "brand_id" to id,
            "brand_name" to name,
        )
        fragment.generalViewModel.trackEvent(
            "YM_SV_BrandDetail",
            eventData
        )
    } catch (e: Exception) {
        Logger.e(e)
    }
}
