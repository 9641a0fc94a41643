package support;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Static checks the minifier merged into one class, as the gift screens' Hilt fragment bases call
 * them: Hilt's state precondition and its fragment get-context-fix flag.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void check(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    /** True when the app turned off Hilt's fragment get-context fix. */
    public static boolean isHiltWrapper(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
