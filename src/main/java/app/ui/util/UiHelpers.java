package app.ui.util;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** The opening of a Safe-Args fromBundle, shared by the minifier. */
public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * Checks the bundle parameter, lets the bundle load the args class's types, and tells whether
     * the argument is there.
     */
    public static boolean containsArgument(Bundle bundle, String parameterName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, parameterName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
