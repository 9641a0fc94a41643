package com.garlelio.customer.feature.campaign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garlelio.customer.R

/** The stamp card screen's actions. */
object StampCampaignFragmentDirections {
    /** To the stores of the card's merchant; no such screen is in the sources (the button is hidden). */
    fun actionStampDetailFragmentToStoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stampDetailFragment_to_storeFragment)
}
