/*
 * Immutable record of a named point balance, its tier name, and an amount of points expiring on a
 * date string, with value equality over all five fields. formatExpiry builds display text from the
 * expiring amount and date, formatting them through HomeNetworkDataSource and DateFormatter.
 */
package model;

import java.util.Arrays;

import home.HomeNetworkDataSource;

import app.date.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class CoinTier {

    public final String pointName;
    public final long pointBalance;

    public final String tierName;
    public final long expiringPoint;

    /**
     * Passed as a string to DateFormatter along with the pattern "dd MMM yyyy"; it is never parsed
     * inside this class.
     */
    public final String expiringOnDate;

    public CoinTier(String pointName, long pointBalance, String tierName, long expiringPoint, String expiringOnDate) {
        this.pointName = pointName;
        this.pointBalance = pointBalance;
        this.tierName = tierName;
        this.expiringPoint = expiringPoint;
        this.expiringOnDate = expiringOnDate;
    }

    /** Fills the expiring points and their expiry date into the given format; empty when nothing expires. */
    public final String formatExpiry(String format) {
        long points = expiringPoint;
        String result;
        // Zero returns an empty string without reading the date, so the date's content does not
        // matter then. Any other amount, including a negative one, goes on to formatting.
        if (points == 0L) {
            result = "";
        } else {
            Object[] args = new Object[2];
            args[0] = HomeNetworkDataSource.formatNumber(points);
            args[1] = DateFormatter.format(2, expiringOnDate, "dd MMM yyyy", true);
            // The format string takes the number first and the date second, for example "%1$s
            // expire on %2$s". String.format ignores unused arguments but throws when a
            // placeholder has no argument.
            result = String.format(format, Arrays.copyOf(args, 2));
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoinTier)) {
            return false;
        } else {
            CoinTier tier = (CoinTier) other;
            if (!Intrinsics.areEqual(pointName, tier.pointName)) {
                return false;
            } else if (pointBalance != tier.pointBalance) {
                return false;
            } else if (!Intrinsics.areEqual(tierName, tier.tierName)) {
                return false;
            } else if (expiringPoint != tier.expiringPoint) {
                return false;
            } else {
                return Intrinsics.areEqual(expiringOnDate, tier.expiringOnDate);
            }
        }
    }

    @Override
    public final int hashCode() {
        // pointName, tierName and expiringOnDate are dereferenced directly, so all three must be
        // non-null for hashing.
        int nameHash = pointName.hashCode() * 31;
        long value = pointBalance;
        // A long is folded to an int by XORing its two halves: 5 stays 5, while 4294967296
        // (1L<<32) becomes 1.
        int balanceHash = (int) (value ^ value >>> 32);
        int tierHash = tierName.hashCode();
        value = expiringPoint;
        int expiringHash = (int) (value ^ value >>> 32);
        int dateHash = expiringOnDate.hashCode();

        return ((((nameHash + balanceHash) * 31 + tierHash) * 31 + expiringHash) * 31) + dateHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CoinTier(pointName=");
        builder.append(pointName);
        builder.append(", pointBalance=");
        builder.append(pointBalance);
        builder.append(", tierName=");
        builder.append(tierName);
        builder.append(", expiringPoint=");
        builder.append(expiringPoint);
        builder.append(", expiringOnDate=");
        builder.append(expiringOnDate);
        builder.append(')');

        return builder.toString();
    }

}
