/*
 * Token record holding access and refresh tokens, a token type, a lifetime in expiresIn, a scope
 * and a tenant, compared, hashed and printed by value over all six fields.
 */
package app.customer.model2;

import app.contextmenu.MiscUtils;

import app.util.DialogUtils;

public final class PerxCustomerToken {
    public final String accessToken;
    public final String tokenType;
    public final String refreshToken;
    public final int expiresIn;
    public final String scope;
    public final String tenant;

    public PerxCustomerToken(String accessToken, String tokenType, String refreshToken, int expiresIn, String scope, String tenant) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.scope = scope;
        this.tenant = tenant;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The five strings are compared by calling String.equals on this instance's fields. equals
        // therefore throws if one of them is null here, while a null on the other side just gives
        // false.
        return (other instanceof PerxCustomerToken) && this.accessToken.equals(((PerxCustomerToken) other).accessToken) && this.tokenType.equals(((PerxCustomerToken) other).tokenType) && this.refreshToken.equals(((PerxCustomerToken) other).refreshToken) && this.expiresIn == ((PerxCustomerToken) other).expiresIn && this.scope.equals(((PerxCustomerToken) other).scope) && this.tenant.equals(((PerxCustomerToken) other).tenant);
    }

    public final int hashCode() {
        // tenant's hash is added to a chain over accessToken, tokenType, refreshToken, expiresIn
        // and scope in that order, with multiplier 31 at each step.
        return this.tenant.hashCode() + MiscUtils.hashCombine((((MiscUtils.hashCombine(this.accessToken.hashCode() * 31, 31, this.tokenType) + this.refreshToken.hashCode()) * 31) + this.expiresIn) * 31, 31, this.scope);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PerxCustomerToken(accessToken=");
        builder.append(this.accessToken);
        builder.append(", tokenType=");
        builder.append(this.tokenType);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(", tenant=");
        // DialogUtils.appendClose receives the builder, tenant and the closing parenthesis, and
        // its result is the returned text.
        return DialogUtils.appendClose(builder, this.tenant, ")");
    }
}
