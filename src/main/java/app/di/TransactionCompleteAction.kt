/*
 * Describes a navigation whose destination receives a single TransactionComplete under the key
 * "transaction_complete". The navigation library takes the target from actionId and the
 * destination's arguments from arguments. The arguments getter is rebuilt on each access and tests
 * the model class for Parcelable and then Serializable, throwing if it is neither. Equality, hash
 * and string form all rest only on the wrapped transaction.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import android.os.Parcelable
import com.garlelio.customer.domain.feature.general.model.TransactionComplete
import java.io.Serializable

class TransactionCompleteAction(
    val transactionComplete: TransactionComplete
) : NavDirections {
    /** Navigation action id of this direction. */
    override val actionId: Int get() {
        return 2131361962
    }

    /** Arguments handed to the destination. */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Because Parcelable is tested before Serializable, a model implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransactionComplete::class.java)) {
            result.putParcelable("transaction_complete", this.transactionComplete as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionComplete::class.java)) {
            result.putSerializable("transaction_complete", this.transactionComplete as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionComplete::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionCompleteAction) return false
        if (this.transactionComplete != other.transactionComplete) return false
        return true
    }

    /**
     * Kept consistent with equals, which compares only transactionComplete, so equal directions
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        return transactionComplete.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalTransactionCompleteFragment(transactionComplete=${transactionComplete})"
    }
}
