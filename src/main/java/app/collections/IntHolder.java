/*
 * A mutable box holding one int, whose toString shows the value and the object's hash in
 * hexadecimal.
 */
package app.collections;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IntHolder {
    public int element;

    public IntHolder(int element) {
        this.element = element;
    }

    @Override
    public final String toString() {
        int n = this.element;
        int hashCode = this.hashCode();
        CharsKt.checkRadix(16);
        // For example, element 5 with hash 255 gives "IntRef(element = 5)@ff".
        String hexHash = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(hexHash, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + n + ")@" + hexHash;
    }
}
