package platform;

import android.os.Build;

/**
 * Release checks for the typed platform calls.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /** True on Android 13 (Tiramisu, API 33) and later. */
    public static boolean isTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
