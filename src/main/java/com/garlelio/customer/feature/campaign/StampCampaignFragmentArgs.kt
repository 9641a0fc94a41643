package com.garlelio.customer.feature.campaign

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the stamp card screen: the card's campaign id under "campaign_id", as
 * home's stamp card and navigateCampaign hand it (0 when absent).
 */
data class StampCampaignFragmentArgs(val stampId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StampCampaignFragmentArgs =
            StampCampaignFragmentArgs(bundle.getInt("campaign_id"))
    }
}
