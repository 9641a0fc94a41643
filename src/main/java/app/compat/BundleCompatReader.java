package app.compat;

import android.os.Bundle;

import com.garlelio.customer.domain.feature.profile.model.StateTownship;

import java.io.Serializable;

/** A fragment result's "item", read with its type (Android 13 and later). */
public final class BundleCompatReader {
    private BundleCompatReader() {
    }

    public static Serializable getStringItem(Bundle bundle) {
        return bundle.getSerializable("item", String.class);
    }

    public static Serializable getStateTownshipItem(Bundle bundle) {
        return bundle.getSerializable("item", StateTownship.class);
    }
}
