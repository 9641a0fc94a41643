package app.compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The API 33 package-manager calls, kept apart so older devices never resolve them.
 */
public final class PackageCompat {

    private PackageCompat() {
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName,
            PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }

    /**
     * No flags: the lookup only has to find the package.
     */
    public static PackageManager.PackageInfoFlags flags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
