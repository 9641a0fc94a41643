/*
 * Concrete f2_2 exception whose only constructor requires a cause.
 */
package com.zallador.talsec.security;

public class h0_2 extends f2_2 {
    public h0_2(int code, String message, Exception exception) {
        super(code, message, exception);
    }
}
