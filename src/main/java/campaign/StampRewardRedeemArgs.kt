package campaign

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garlelio.customer.domain.feature.general.model.StampRewardRedeem

/** Navigation arguments of the stamp-reward sheet: the reward under "stamp_reward_redeem" (required). */
data class StampRewardRedeemArgs(val reward: StampRewardRedeem) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StampRewardRedeemArgs {
            bundle.classLoader = StampRewardRedeemArgs::class.java.classLoader
            val reward = bundle.getSerializable("stamp_reward_redeem") as StampRewardRedeem?
                ?: throw IllegalArgumentException("Required argument \"stamp_reward_redeem\" is missing or null")
            return StampRewardRedeemArgs(reward)
        }
    }
}
