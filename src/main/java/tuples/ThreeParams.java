/*
 * Immutable holder of a Long, a String and an optional String, compared, hashed and printed field
 * by field.
 */
package tuples;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeParams {
    public final Long one;
    public final String two;
    public final String three;

    public ThreeParams(Long one, String two, String three) {
        this.one = one;
        this.two = two;
        this.three = three;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeParams)) {
            return false;
        }
        ThreeParams threeParams = (ThreeParams) obj;
        // one and two are dereferenced directly, so equals and hashCode need them non-null. Only
        // three may be null.
        if (!this.one.equals(threeParams.one)) {
            return false;
        }
        if (!this.two.equals(threeParams.two)) {
            return false;
        }
        return Intrinsics.areEqual(this.three, threeParams.three);
    }

    @Override
    public final int hashCode() {
        // For example, with three null the result is (one.hashCode()*31 + two.hashCode())*31.
        int hashCode = ((this.one.hashCode() * 31) + this.two.hashCode()) * 31;
        String str = this.three;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThreeParams(one=");
        sb.append(this.one);
        sb.append(", two=");
        sb.append(this.two);
        sb.append(", three=");
        sb.append(this.three);
        sb.append(')');
        return sb.toString();
    }
}
