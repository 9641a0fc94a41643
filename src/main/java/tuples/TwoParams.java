/*
 * Immutable pair of nullable values of any type, with equality, hash and string form taken over
 * both.
 */
package tuples;

import kotlin.jvm.internal.Intrinsics;

public final class TwoParams {
    public final Object one;
    public final Object two;

    public TwoParams(Object one, Object two) {
        this.one = one;
        this.two = two;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoParams)) {
            return false;
        }
        TwoParams twoParams = (TwoParams) obj;
        // The comparison is null-safe, so two pairs that are both null in the same fields are
        // equal.
        if (!Intrinsics.areEqual(this.one, twoParams.one)) {
            return false;
        }
        return Intrinsics.areEqual(this.two, twoParams.two);
    }

    @Override
    public final int hashCode() {
        Object obj = this.one;
        // A null field counts as 0. For example, one null and two with hash 7 give 0*31+7 = 7.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.two;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TwoParams(one=");
        sb.append(this.one);
        sb.append(", two=");
        sb.append(this.two);
        sb.append(')');
        return sb.toString();
    }
}
