/*
 * Immutable login response record holding an access token, a customer, an error code and message,
 * and a new-account flag, compared and hashed by value.
 */
package app.customer.model;

import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginEntity {
    public final String accessToken;
    public final CustomerEntity customer;
    public final String errorCode;
    public final String errorMessage;
    public final boolean newAccountDetection;

    public LoginEntity(String accessToken, CustomerEntity customer, String errorCode, String errorMessage, boolean newAccountDetection) {
        this.accessToken = accessToken;
        this.customer = customer;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.newAccountDetection = newAccountDetection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginEntity)) {
            return false;
        }
        LoginEntity loginEntity = (LoginEntity) obj;
        // Fields are checked in order with null-safe Intrinsics.areEqual; customer equality
        // delegates to CustomerEntity.equals, so every customer field takes part.
        if (!Intrinsics.areEqual(this.accessToken, loginEntity.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customer, loginEntity.customer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, loginEntity.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, loginEntity.errorMessage)) {
            return false;
        }
        return this.newAccountDetection == loginEntity.newAccountDetection;
    }

    @Override
    public final int hashCode() {
        // accessToken and customer are dereferenced directly, so hashCode requires both to be
        // non-null. The result is accessToken's hash times 31 plus customer's hash, then errorCode
        // and errorMessage merged through MiscUtils.hashCombine, then 1231 or 1237 for the flag.
        return MiscUtils.hashCombine(MiscUtils.hashCombine((this.customer.hashCode() + (this.accessToken.hashCode() * 31)) * 31, 31, this.errorCode), 31, this.errorMessage) + (this.newAccountDetection ? 1231 : 1237);
    }

    public final String toString() {
        return "LoginEntity(accessToken=" + this.accessToken + ", customer=" + this.customer + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", newAccountDetection=" + this.newAccountDetection + ")";
    }
}
