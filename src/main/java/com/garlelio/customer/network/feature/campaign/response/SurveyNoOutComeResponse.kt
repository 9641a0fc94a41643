package com.garlelio.customer.network.feature.campaign.response

import Ra.i
import Ra.m_2

/**
 * All three fields are required and non-null; decoding fails if any is missing or null.
 */
@m_2(generateAdapter = true)
data class SurveyNoOutComeResponse(
    @i(name = "title") val title: LocalizedTextWrapper,
    @i(name = "description") val desc: LocalizedTextWrapper,
    @i(name = "button_text") val btnText: LocalizedTextWrapper
)
