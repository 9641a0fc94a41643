package secure.prefs;

import com.garlelio.customer.PocketApp;

import android.content.SharedPreferences;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHolder {

    public final Lazy<SharedPreferences> lazyPrefs;

    public PrefsHolder(PocketApp context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Kind 0 makes this hold the encrypted AUTH_TOKEN preferences rather than a plain file.
        this.lazyPrefs = kotlin.LazyKt.lazy(new PrefsProvider(context, 0));
    }

    /** The same preferences under the names the web view and auth view models read. */
    public Lazy<SharedPreferences> getPreferences() {
        return lazyPrefs;
    }

    public SharedPreferences getSharedPreferences() {
        return lazyPrefs.getValue();
    }
}
