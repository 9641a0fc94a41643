package app.dispatch

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO

/**
 * The choose-a-voucher screen's arguments: the receiver found by number or scan, and the screen
 * it was opened from (passed on to the confirm screen).
 */
data class GiftAsRewardArgs(val giftReceiverVO: GiftReceiverVO, val source: String) : NavArgs {
    /** The receiver under the names the screen reads. */
    val giftReceiver get() = giftReceiverVO
    val rewardId get() = source

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftAsRewardArgs {
            bundle.classLoader = GiftReceiverVO::class.java.classLoader
            val receiver = bundle.getParcelable<GiftReceiverVO>("gift_receiver")
                ?: throw IllegalArgumentException("Argument \"gift_receiver\" is marked as non-null but was passed a null value.")
            return GiftAsRewardArgs(receiver, bundle.getString("screen_type") ?: "screen")
        }
    }
}

