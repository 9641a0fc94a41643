/*
 * Describes a navigation to a destination that receives one StampRewardRedeem under the key
 * "stamp_reward_redeem". The navigation library reads actionId to choose the action and arguments
 * to build the Bundle the destination gets. That Bundle is rebuilt on every read by checking at
 * runtime which serialization interface the model class implements. Equality and hashing depend
 * only on the wrapped model, so two directions carrying equal rewards compare equal.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.garlelio.customer.domain.feature.general.model.StampRewardRedeem
import java.io.Serializable

class StampRewardRedeemSheetAction(
    val stampRewardRedeem: StampRewardRedeem
) : NavDirections {
    /** Navigation action id of this direction. */
    override val actionId: Int get() {
        return 2131361959
    }

    /** Arguments handed to the destination. */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces goes in through
        // putParcelable; the test is made on the declared class, not on the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(StampRewardRedeem::class.java)) {
            result.putParcelable("stamp_reward_redeem", this.stampRewardRedeem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StampRewardRedeem::class.java)) {
            result.putSerializable("stamp_reward_redeem", this.stampRewardRedeem as Serializable)
        } else {
            // Thrown on each read of arguments, so this direction cannot produce a Bundle until
            // the model class implements one of the two interfaces.
            throw UnsupportedOperationException(StampRewardRedeem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StampRewardRedeemSheetAction) return false
        if (this.stampRewardRedeem != other.stampRewardRedeem) return false
        return true
    }

    override fun hashCode(): Int {
        return stampRewardRedeem.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalStampRewardRedeemSheetFragment(stampRewardRedeem=${stampRewardRedeem})"
    }
}
