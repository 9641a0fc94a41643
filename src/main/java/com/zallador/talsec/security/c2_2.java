/*
 * Concrete exception passing an integer code, a message and an optional cause to f2_2.
 */
package com.zallador.talsec.security;

public class c2_2 extends f2_2 {
    public c2_2(int code, String message) {
        super(code, message);
    }

    public c2_2(int code, String message, Exception exception) {
        super(code, message, exception);
    }
}
