package com.bumptech.glide;

import android.content.Context;
import android.widget.Toast;

import result.BiometricError;

/**
 * An app class the minifier merged under Glide's package: the callback NexBiometric's verify and
 * signUp report to. Only the callback members are written here.
 */
public abstract class d_2 {

    /** The flow ended with an error; nothing more is reported. */
    public abstract void f(BiometricError error);

    /** The flow succeeded: Unit after sign-up, SignInCredentials after verify. */
    public abstract void y(Object result);

    /** The prompt passed and the flow goes on with its work; nothing is done by default. */
    public void n() {
    }

    /** A short toast with text; merged into this class by the minifier. */
    public static void x(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
