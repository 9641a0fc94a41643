package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garlelio.customer.R
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData

/** To the gift confirm screen with the voucher or reward and its receiver (screen_type as its default). */
class GiftRewardConfirmDirections(
    private val giftRewardPassData: GiftRewardPassData,
    private val giftRewardType: String
) : NavDirections {
    override val actionId get() = R.id.giftRewardConfirmFragment
    override val arguments
        get() = Bundle().apply {
            putParcelable("gift_reward_pass_data", giftRewardPassData)
            putString("gift_reward_type", giftRewardType)
        }
}
