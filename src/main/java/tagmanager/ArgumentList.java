/*
 * Pairs a name with an array of argument names. The string constructor shares the static two-entry
 * ARG_NAMES array, and the array constructor fixes the name to "regex".
 */
package tagmanager;

import com.google.android.gms.internal.gtm.zzb;

public final class ArgumentList {
    public static final String[] ARG_NAMES;
    public final String[] argNames;
    public final String name;

    static {
        zzb firstArg = zzb.ABORT_EVENT_AFTER;
        zzb secondArg = zzb.ABORT_EVENT_AFTER;
        ARG_NAMES = new String[]{"arg0", "arg1"};
    }

    public ArgumentList(String str) {
        this.name = str;
        // Every instance built this way holds the same array, so a change to one element is seen
        // by all of them.
        this.argNames = ARG_NAMES;
    }

    public ArgumentList(String[] strArr) {
        this.name = "regex";
        this.argNames = strArr;
    }
}
