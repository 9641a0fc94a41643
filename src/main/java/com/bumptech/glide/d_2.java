package com.bumptech.glide;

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
}
