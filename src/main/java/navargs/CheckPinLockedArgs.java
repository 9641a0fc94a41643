package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation args of the PIN-attempts-locked screen: an optional title and the message, under the
 * "title" and "message" keys the login screen puts in its bundle.
 */
public final class CheckPinLockedArgs implements NavArgs {
    public final String title;
    public final String message;

    public CheckPinLockedArgs(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public static CheckPinLockedArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CheckPinLockedArgs.class.getClassLoader());
        return new CheckPinLockedArgs(bundle.getString("title"), bundle.getString("message"));
    }
}
