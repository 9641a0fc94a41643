/*
 * Base checked exception that keeps an integer code in r beside the message and optional cause.
 */
package com.zallador.talsec.security;

public abstract class f2_2 extends Exception {
    public final int r;

    public f2_2(int code, String message) {
        super(message);
        this.r = code;
    }

    public f2_2(int code, String message, Exception exception) {
        super(message, exception);
        this.r = code;
    }
}
