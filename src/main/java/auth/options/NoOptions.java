/*
 * Optional API options type with no settable fields; DEFAULT is one shared instance, and equals
 * and hashCode treat all instances as the same value, so any instance can stand in for another
 * when options are compared or used as map keys.
 */
package auth.options;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions.Optional {
    public static final auth.options.NoOptions DEFAULT;

    static {
        DEFAULT = new auth.options.NoOptions();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof auth.options.NoOptions)) {
            return false;
        } else {
            // No option is ever set, so every instance compares equal.
            return Objects.equal((Object) null, (Object) null) &&
                    Objects.equal((Object) null, (Object) null) &&
                    Objects.equal((Object) null, (Object) null) &&
                    Objects.equal((Object) null, (Object) null) &&
                    Objects.equal((Object) null, (Object) null);
        }
    }

    @Override
    public int hashCode() {
        Boolean unset = Boolean.FALSE;
        // The array never changes, so every instance returns the same hash, which keeps hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[]{unset, unset, null, unset, unset, null, null, null, null});
    }
}
