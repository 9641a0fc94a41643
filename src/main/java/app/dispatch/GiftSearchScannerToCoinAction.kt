/*
 * Describes the navigation step from the code scanner screen to the coin gift screen, with the
 * scanned receiver as its only argument. The Bundle is rebuilt on each read of arguments, and
 * equality and hash depend on the receiver alone.
 */
package app.dispatch

import android.os.Bundle
import android.os.Parcelable
import com.garlelio.customer.R
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO
import java.io.Serializable

class GiftSearchScannerToCoinAction(
    val giftReceiver: GiftReceiverVO
) : androidx.navigation.NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        when {
            // The receiver goes in under gift_receiver, as Parcelable when its class implements it
            // and as Serializable otherwise; a class implementing neither makes the getter throw.
            Parcelable::class.java.isAssignableFrom(GiftReceiverVO::class.java) -> result.putParcelable("gift_receiver", this.giftReceiver as Parcelable)
            Serializable::class.java.isAssignableFrom(GiftReceiverVO::class.java) -> result.putSerializable("gift_receiver", this.giftReceiver as Serializable)
            else -> throw UnsupportedOperationException(GiftReceiverVO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() {
        return R.id.action_giftSearchScannerFragment_to_giftAsCoinFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftSearchScannerToCoinAction) return false
        if (this.giftReceiver != other.giftReceiver) return false
        return true
    }

    override fun hashCode(): Int {
        var result = giftReceiver.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGiftSearchScannerFragmentToGiftAsCoinFragment(giftReceiver=$giftReceiver)"
    }
}
