package compat;

import android.os.Bundle;

/**
 * Reads the deep-link intent NavController keeps in a destination's arguments, by the untyped
 * getParcelable that releases before Tiramisu offer.
 */
public final class DeepLinkBundles {

    private DeepLinkBundles() {
    }

    @SuppressWarnings("deprecation")
    public static Object getDeepLinkIntent(Bundle bundle) {
        return bundle.getParcelable("android-support-nav:controller:deepLinkIntent");
    }
}
