package auth.options;

import R4.ClientOptions;

import T4.Assertions;

import java.util.Arrays;

/**
 * Holds no settings; DEFAULT is the shared instance.
 */
public final class NoOptions implements ClientOptions {
    public static final NoOptions DEFAULT;

    static {
        DEFAULT = new NoOptions();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NoOptions)) {
            return false;
        } else {
            // No option is ever set, so every instance compares equal.
            return Assertions.areEqual((Object) null, (Object) null) &&
                    Assertions.areEqual((Object) null, (Object) null) &&
                    Assertions.areEqual((Object) null, (Object) null) &&
                    Assertions.areEqual((Object) null, (Object) null) &&
                    Assertions.areEqual((Object) null, (Object) null);
        }
    }

    @Override
    public int hashCode() {
        // A fixed array of unset values gives every instance the same hash, matching equals, which
        // treats all instances as equal.
        Boolean unset = Boolean.FALSE;
        return Arrays.hashCode(new Object[]{unset, unset, null, unset, unset, null, null, null, null});
    }
}
