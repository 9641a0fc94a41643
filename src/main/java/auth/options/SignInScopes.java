/*
 * Creates one shared client key when the class loads; the profile and email scopes are built in
 * the same static block.
 */
package auth.options;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final Api.ClientKey scopeConfig;

    static {
        scopeConfig = new Api.ClientKey();
        new Scope("profile");
        new Scope("email");
    }
}
