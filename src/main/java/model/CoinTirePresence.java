/*
 * Mutable holder of an optional CoinTier, compared and hashed through that tier.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class CoinTirePresence {

    /**
     * Public and non-final; null hashes as 0 and equals only another null. Reassigning it changes
     * hashCode, so it must not be changed while the instance sits in a hash-based collection.
     */
    public CoinTier coinTier;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoinTirePresence)) {
            return false;
        } else {
            CoinTirePresence presence = (CoinTirePresence) other;
            return Intrinsics.areEqual(coinTier, presence.coinTier);
        }
    }

    @Override
    public final int hashCode() {
        CoinTier tier = this.coinTier;
        int result;
        result = tier == null ? 0 : tier.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CoinTirePresence(coinTier=");
        builder.append(coinTier);
        builder.append(')');
        return builder.toString();
    }

}
