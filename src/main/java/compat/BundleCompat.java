package compat;

import android.os.Bundle;

import java.io.Serializable;

/** The PIN check's result ("item") read from its result bundle on the older SDKs. */
public final class BundleCompat {
    private BundleCompat() {
    }

    public static Serializable getSerializable(Bundle bundle) {
        return bundle.getSerializable("item");
    }
}
