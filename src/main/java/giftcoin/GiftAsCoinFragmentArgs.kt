package giftcoin

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO

/** The gift-coins amount screen's argument: the receiver found by number or scan. */
data class GiftAsCoinFragmentArgs(val receiver: GiftReceiverVO) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftAsCoinFragmentArgs {
            bundle.classLoader = GiftReceiverVO::class.java.classLoader
            val receiver = bundle.getParcelable<GiftReceiverVO>("gift_receiver")
                ?: throw IllegalArgumentException("Argument \"gift_receiver\" is marked as non-null but was passed a null value.")
            return GiftAsCoinFragmentArgs(receiver)
        }
    }
}
