/*
 * Result of a login: an access token, the customer, an error code and message, and a flag for a
 * newly detected account. None of the constructor arguments is null-checked, and equals compares
 * all five fields by value.
 */
package app.customer.model2;

import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginData {
    public final String accessToken;
    public final Customer customer;
    public final String errorCode;
    public final String errorMessage;
    public final boolean newAccountDetection;

    public LoginData(String accessToken, Customer customer, String errorCode, String errorMessage, boolean newAccountDetection) {
        this.accessToken = accessToken;
        this.customer = customer;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.newAccountDetection = newAccountDetection;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginData)) {
            return false;
        }
        LoginData loginData = (LoginData) other;
        return Intrinsics.areEqual(this.accessToken, loginData.accessToken) && Intrinsics.areEqual(this.customer, loginData.customer) && Intrinsics.areEqual(this.errorCode, loginData.errorCode) && Intrinsics.areEqual(this.errorMessage, loginData.errorMessage) && this.newAccountDetection == loginData.newAccountDetection;
    }

    public final int hashCode() {
        // accessToken and customer are dereferenced directly, so hashCode throws if either is
        // null, while errorCode and errorMessage go through MiscUtils.hashCombine. The flag adds
        // 1231 for true or 1237 for false.
        return MiscUtils.hashCombine(MiscUtils.hashCombine((this.customer.hashCode() + (this.accessToken.hashCode() * 31)) * 31, 31, this.errorCode), 31, this.errorMessage) + (this.newAccountDetection ? 1231 : 1237);
    }

    public final String toString() {
        return "LoginData(accessToken=" + this.accessToken + ", customer=" + this.customer + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", newAccountDetection=" + this.newAccountDetection + ")";
    }
}
