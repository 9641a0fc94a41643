package app.dispatch

import app.di.GiftRewardConfirmDirections
import app.ui2.activity.ActivityLauncher
import com.google.android.gms.internal.measurement.Q1_2
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import com.garlelio.customer.feature.gift.GiftAsRewardFragment
import com.garlelio.customer.feature.gift.GiftFragment
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData

/**
 * A voucher tapped in a gift list (LambdaDispatcher kinds 1 and 2, moved out): kind 1, chosen for
 * the receiver already found, goes to the confirm screen; kind 2, from the gift hub, goes to find
 * the receiver first.
 */
class GiftVoucherClickListener(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val target = target
        when (kind) {
            1 -> {
                p1 as Voucher
                val fragment = target as GiftAsRewardFragment
                val nav = Q1_2.l(fragment)
                val giftReceiverVO = fragment.args.giftReceiverVO
                val args = GiftRewardPassData(giftReceiverVO, p1)
                val dir = GiftRewardConfirmDirections(
                    args,
                    fragment.args.rewardId
                )
                nav.navigate(dir)
            }
            else -> {
                p1 as Voucher
                val fragment = target as GiftFragment
                val nav = Q1_2.l(fragment)
                val giftRewardPassData = GiftRewardPassData(voucher = p1)
                nav.navigate(
                    ActivityLauncher.actionToGiftReward(
                        "gift_quick_access",
                        giftRewardPassData
                    )
                )
            }
        }
        return Unit
    }
}
