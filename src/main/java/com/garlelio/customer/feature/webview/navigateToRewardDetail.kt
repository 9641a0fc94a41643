/*
 * Reads id and name from a JSON reward payload and tracks a reward detail view event with them;
 * the function only tracks and never navigates.
 */
package com.garlelio.customer.feature.webview

import logging.Logger
import analytics.trackEvent
import org.json.JSONObject

fun navigateToRewardDetail(fragment: PopularWebViewFragment, payload: String) {
    try {
        val jsonObject = JSONObject(payload)
        // A payload that is malformed or missing either key throws, so the event is skipped and
        // the exception is logged.
        val id = jsonObject.getString("id")
        val name = jsonObject.getString("name")
        val eventData = mapOf(
            "reward_id" to id,
            "reward_name" to name,
        )
        fragment.generalViewModel.trackEvent(
            "YM_SV_RewardDetail",
            eventData
        )
    } catch (e: Exception) {
        Logger.e(e)
    }
}
