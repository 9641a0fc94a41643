package secure.prefs;

import com.garlelio.customer.PocketApp;

import mb.LazyValue;

import zb.h_2;

public final class PrefsHolder {

    public final LazyValue lazyPrefs;

    public PrefsHolder(PocketApp context) {
        h_2.f(context, "context");
        // Kind 0 makes this hold the encrypted AUTH_TOKEN preferences rather than a plain file.
        this.lazyPrefs = kotlin.a_2.b(new PrefsProvider(context, 0));
    }
}
