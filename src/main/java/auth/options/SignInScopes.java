package auth.options;

import V4.ClientKey;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final ClientKey scopeConfig;

    static {
        scopeConfig = new ClientKey(2);
        // These Scope objects are built and not kept; only scopeConfig is stored.
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
