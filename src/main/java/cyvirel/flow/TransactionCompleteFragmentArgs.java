/*
 * Holds the single navigation argument of the transaction-complete screen and rebuilds it from a
 * Bundle. fromBundle reads the "transaction_complete" key and wraps its value, while equals,
 * hashCode and toString all work off that one field, so two instances are equal exactly when their
 * wrapped values are.
 */
package cyvirel.flow;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.garlelio.customer.domain.feature.general.model.TransactionComplete;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionCompleteFragmentArgs implements NavArgs {

    public final TransactionComplete transactionComplete;

    public TransactionCompleteFragmentArgs(TransactionComplete transactionComplete) {
        this.transactionComplete = transactionComplete;
    }

    /**
     * The key is required and has no default: a missing key and a stored null both throw
     * IllegalArgumentException. The class loader is set first so the Bundle can unmarshal the
     * app's own model type.
     */
    public static final TransactionCompleteFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(TransactionCompleteFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("transaction_complete")) {
            throw new IllegalArgumentException("Required argument \"transaction_complete\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TransactionComplete.class) || Serializable.class.isAssignableFrom(TransactionComplete.class)) {
            TransactionComplete transactionComplete = (TransactionComplete) bundle.get("transaction_complete");
            if (transactionComplete == null) {
                throw new IllegalArgumentException("Argument \"transaction_complete\" is marked as non-null but was passed a null value.");
            } else
                return new TransactionCompleteFragmentArgs(transactionComplete);
        } else {
            throw new UnsupportedOperationException(TransactionComplete.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof TransactionCompleteFragmentArgs))
            return false;
        else if (Intrinsics.areEqual(transactionComplete, ((TransactionCompleteFragmentArgs)other).transactionComplete))
            return true;
        else
            return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the field is null, which only a direct constructor call
        // can produce, since fromBundle rejects null.
        return transactionComplete.hashCode();
    }

    @Override
    public final String toString() {
        return "TransactionCompleteFragmentArgs(transactionComplete=" + transactionComplete + ")";
    }
}
