/*
 * Immutable holder of four nullable values of any type. Equality, hash and string form are built
 * from all four fields in order.
 */
package tuples;

import kotlin.jvm.internal.Intrinsics;

public final class FourParams {
    public final Object one;
    public final Object two;
    public final Object three;
    public final Object four;

    public FourParams(Object one, Object two, Object three, Object four) {
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FourParams)) {
            return false;
        }
        FourParams fourParams = (FourParams) obj;
        // Fields are compared one by one with null-safe areEqual, and the first difference returns
        // false.
        if (!Intrinsics.areEqual(this.one, fourParams.one)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.two, fourParams.two)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.three, fourParams.three)) {
            return false;
        }
        return Intrinsics.areEqual(this.four, fourParams.four);
    }

    @Override
    public final int hashCode() {
        Object obj = this.one;
        // The hash uses the 31-multiplier scheme with null counted as 0: ((h1*31+h2)*31+h3)*31+h4.
        // For example, four nulls hash to 0.
        int hashCode = ((obj == null ? 0 : obj.hashCode()) * 31);
        Object obj2 = this.two;
        int hashCode2 = ((hashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31);
        Object obj3 = this.three;
        int hashCode3 = ((hashCode2 + (obj3 == null ? 0 : obj3.hashCode())) * 31);
        Object obj4 = this.four;
        return hashCode3 + (obj4 != null ? obj4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as FourParams(one=a, two=b, three=c, four=d), and null fields appear as "null".
        StringBuilder sb = new StringBuilder("FourParams(one=");
        sb.append(this.one);
        sb.append(", two=");
        sb.append(this.two);
        sb.append(", three=");
        sb.append(this.three);
        sb.append(", four=");
        sb.append(this.four);
        sb.append(')');
        return sb.toString();
    }
}
