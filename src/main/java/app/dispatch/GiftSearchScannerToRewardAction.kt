/*
 * Describes the navigation step from the code scanner screen to the reward gift screen, carrying
 * the receiver and a screenType string. The destination comes from actionId and the Bundle from
 * arguments, built fresh on each read. Equality requires both fields to match.
 */
package app.dispatch

import android.os.Bundle
import android.os.Parcelable
import com.garlelio.customer.R
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO
import java.io.Serializable

class GiftSearchScannerToRewardAction(
    val giftReceiver: GiftReceiverVO,
    val screenType: String
) : androidx.navigation.NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        when {
            Parcelable::class.java.isAssignableFrom(GiftReceiverVO::class.java) -> result.putParcelable("gift_receiver", this.giftReceiver as Parcelable)
            Serializable::class.java.isAssignableFrom(GiftReceiverVO::class.java) -> result.putSerializable("gift_receiver", this.giftReceiver as Serializable)
            else -> throw UnsupportedOperationException(GiftReceiverVO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // screen_type is added only after the receiver was stored, so a receiver class that is
        // neither Parcelable nor Serializable stops the build before this line.
        result.putString("screen_type", this.screenType)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_giftSearchScannerFragment_to_giftAsRewardFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftSearchScannerToRewardAction) return false
        if (this.giftReceiver != other.giftReceiver) return false
        if (this.screenType != other.screenType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = giftReceiver.hashCode()
        // For a receiver hash of 5 and a screenType hash of 7 this gives 31 * 5 + 7 = 162.
        result = 31 * result + screenType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGiftSearchScannerFragmentToGiftAsRewardFragment(giftReceiver=$giftReceiver, screenType=$screenType)"
    }
}
