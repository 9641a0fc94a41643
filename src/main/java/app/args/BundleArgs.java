package app.args;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** What the generated navigation-argument classes do before reading a key from their bundle. */
public final class BundleArgs {
    private BundleArgs() {
    }

    /** Sets the args class's loader on the bundle and tells whether it holds key. */
    public static boolean hasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
