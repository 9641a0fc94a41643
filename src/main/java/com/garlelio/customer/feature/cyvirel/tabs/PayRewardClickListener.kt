package com.garlelio.customer.feature.cyvirel.tabs

import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.cyvirel.model.Voucher
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO
import com.google.android.gms.internal.measurement.Q1_2

/**
 * A tap on one of my rewards in the pay tab: opens its QR to show at the counter. Cut out of
 * app.dispatch.LambdaDispatcher (its last case).
 */
class PayRewardClickListener(private val target: PayMyRewardFragment) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
                p1 as Voucher
                val fragment = target as PayMyRewardFragment
                Q1_2.l(fragment)
                    .navigate(
                        R.id.action_collect_and_pay_reward_to_loyalty_card_qr,
                        null,
                        null
                    )

                val nav = Q1_2.l(fragment)
                // The voucher name is shown as the QR title.
                val title = p1.name
                val voucherId = p1.voucherId
                val rewardId = p1.rewardId

                val data = RedeemQrVO(
                    voucherId = voucherId,
                    rewardId = rewardId,
                    rewardName = title
                )
                // Pops back up to and including the loyalty card QR destination
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.action_collect_and_pay_reward_to_loyalty_card_qr, true)
                    .build()

                nav.navigate(
                    R.id.action_reward_detail_to_reward_gift_qr, bundleOf(
                        "redeem_qr" to data,
                        "gift_reward_detail" to null
                    ),
                    navOptions
                )
        return Unit
    }
}
