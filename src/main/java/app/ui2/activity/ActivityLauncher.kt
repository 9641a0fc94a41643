package app.ui2.activity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garlelio.customer.R
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData

/** Navigation helpers of the gift screens. */
object ActivityLauncher {
    /** To the receiver search for a voucher or reward already chosen. */
    fun actionToGiftReward(giftType: String, giftRewardPassData: GiftRewardPassData): NavDirections =
        object : NavDirections {
            override val actionId get() = R.id.giftSearchMobileNumberFragment
            override val arguments
                get() = Bundle().apply {
                    putString("gift_type", giftType)
                    putParcelable("gift_reward_pass_data", giftRewardPassData)
                }
        }
}
