/*
 * Carries the raffle ticket string into the raffle ticket bottom sheet and rebuilds it from the
 * Bundle key "raffle_ticket". fromBundle rejects both a missing key and a null value with
 * IllegalArgumentException. Instances it returns therefore always hold a non-null string, which
 * hashCode relies on.
 */
package app.sheets;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;


import kotlin.jvm.internal.Intrinsics;

public final class RaffleTicketSheetArgs implements NavArgs {
    public final String raffleTicket;

    public RaffleTicketSheetArgs(String str) {
        this.raffleTicket = str;
    }

    public static final RaffleTicketSheetArgs fromBundle(Bundle bundle) {
        if (!BundleArgs.hasKey(bundle, "bundle", RaffleTicketSheetArgs.class, "raffle_ticket")) {
            throw new IllegalArgumentException("Required argument \"raffle_ticket\" is missing and does not have an android:defaultValue");
        }
        // getString returns null for a key mapped to null or to a non-String value, and both cases
        // are rejected below.
        String string = bundle.getString("raffle_ticket");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"raffle_ticket\" is marked as non-null but was passed a null value.");
        }
        return new RaffleTicketSheetArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaffleTicketSheetArgs) || !Intrinsics.areEqual(this.raffleTicket, ((RaffleTicketSheetArgs) other).raffleTicket)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.raffleTicket.hashCode();
    }

    @Override
    public final String toString() {
        return "RaffleTicketBottomSheetFragmentArgs(raffleTicket=" + this.raffleTicket + ")";
    }
}
