package app.dispatch

import android.view.View
import app.di.PopularWebViewNavDirections
import com.google.android.gms.internal.measurement.Q1_2
import com.garlelio.customer.feature.gift.GiftAsRewardFragment

/**
 * The choose-a-voucher screen's clicks: kind 0 goes back; any other kind opens the gift catalogue
 * (the web app's gift rewards) for the receiver.
 */
class RewardClickListener(private val fragment: GiftAsRewardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val navController = Q1_2.l(fragment)
        if (kind == 0) {
            navController.popBackStack()
        } else {
            navController.navigate(
                PopularWebViewNavDirections("https://cw-v2.example/gift/rewards", true, fragment.args.giftReceiverVO, false)
            )
        }
    }
}
