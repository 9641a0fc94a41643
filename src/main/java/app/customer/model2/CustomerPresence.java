/*
 * Mutable holder for an optional Customer whose equals, hashCode and toString defer to the held
 * customer. A null customer hashes to 0, and two empty holders are equal.
 */
package app.customer.model2;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerPresence {
    public Customer customer;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerPresence)) {
            return false;
        }
        return Intrinsics.areEqual(this.customer, ((CustomerPresence) other).customer);
    }

    public final int hashCode() {
        Customer customer = this.customer;
        if (customer == null) {
            return 0;
        }
        return customer.hashCode();
    }

    public final String toString() {
        return "CustomerPresence(customer=" + this.customer + ")";
    }
}
