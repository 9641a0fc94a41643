/*
 * PrefValue whose answers are fixed by kind. Kind 0 reports disabled and makes resolve return the
 * caller's current value. Any other kind reports enabled and makes resolve return true.
 */
package app.ui2;

import app.util3.PrefValue;

public final class FixedBoolPolicy extends PrefValue {
    public final int kind;

    public FixedBoolPolicy(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean isEnabled() {
        switch (kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean resolve(Object value, boolean current) {
        switch (kind) {
            // Kind 0 still requires value to be a Number: another type throws ClassCastException
            // and null throws NullPointerException, though the long read is discarded.
            case 0:
                ((Number) value).longValue();
                return current;
            default:
                return true;
        }
    }
}
