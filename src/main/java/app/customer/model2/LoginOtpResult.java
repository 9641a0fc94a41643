/*
 * Wraps a single int, retryAfterSecond, as a value: two results are equal when the ints match, and
 * the hash is the int itself, so 30 hashes to 30.
 */
package app.customer.model2;

import app.contextmenu.MiscUtils;

public final class LoginOtpResult {
    public final int retryAfterSecond;

    public LoginOtpResult(int retryAfterSecond) {
        this.retryAfterSecond = retryAfterSecond;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoginOtpResult) && this.retryAfterSecond == ((LoginOtpResult) other).retryAfterSecond;
    }

    public final int hashCode() {
        return this.retryAfterSecond;
    }

    public final String toString() {
        return MiscUtils.appendIntThenString(new StringBuilder("LoginOtpResult(retryAfterSecond="), this.retryAfterSecond, ")");
    }
}
