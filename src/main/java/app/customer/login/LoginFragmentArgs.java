/*
 * Holds the login screen's single navigation argument, the previous deeplink, which is read from a
 * Bundle and compared by value.
 */
package app.customer.login;

import navigation.DialogUtils;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.args.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentArgs implements NavArgs {
    public final String previousDeeplink;

    public LoginFragmentArgs(String previousDeeplink) {
        this.previousDeeplink = previousDeeplink;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        String previousDeeplink;
        // A missing key yields null rather than an error, so any reader of previousDeeplink, such
        // as LoginCallbackHandler, must accept null.
        if (BundleArgs.hasKey(bundle, "bundle", LoginFragmentArgs.class, "previous_deeplink")) {
            previousDeeplink = bundle.getString("previous_deeplink");
        } else {
            previousDeeplink = null;
        }
        return new LoginFragmentArgs(previousDeeplink);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.previousDeeplink, ((LoginFragmentArgs) obj).previousDeeplink);
    }

    @Override
    public final int hashCode() {
        String deeplink = this.previousDeeplink;
        // A null deeplink hashes to 0, which keeps hashCode consistent with equals, where two
        // nulls compare equal through Intrinsics.areEqual.
        if (deeplink == null) {
            return 0;
        }
        return deeplink.hashCode();
    }

    public final String toString() {
        return DialogUtils.buildString(new StringBuilder("LoginFragmentArgs(previousDeeplink="), this.previousDeeplink, ")");
    }
}
