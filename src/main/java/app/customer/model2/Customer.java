/*
 * Value object for a customer profile: a long user id, an int customer id, ten text fields and a
 * flag for whether the date of birth may be edited. Both constructors reject null for every string
 * through checkNotNullParameter, and the shorter one fills lang with "en". equals, hashCode and
 * toString cover all thirteen fields. getFullName derives a display name from the first and last
 * names.
 */
package app.customer.model2;

import app.contextmenu.MiscUtils;


import kotlin.jvm.internal.Intrinsics;

public final class Customer {
    public final long userId;
    public final int perxCustomerId;
    public final String identifier;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String phone;
    public final String email;
    public final String birthday;
    public final String gender;
    public final String address;
    /**
     * lang is the only field that can be reassigned, and both equals and hashCode read it.
     * Changing it on an instance used as a hash key or set member therefore changes that
     * instance's hash.
     */
    public String lang;
    public final boolean canEditDob;

    /**
     * Every string argument is checked before any field is assigned, so a null anywhere throws and
     * leaves no partly built object.
     */
    public Customer(long userId, int perxCustomerId, String identifier, String firstName, String middleName, String lastName, String phone, String email, String birthday, String gender, String address, String lang, boolean canEditDob) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.userId = userId;
        this.perxCustomerId = perxCustomerId;
        this.identifier = identifier;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
        this.birthday = birthday;
        this.gender = gender;
        this.address = address;
        this.lang = lang;
        this.canEditDob = canEditDob;
    }

    public final String getFullName() {
        // An empty firstName yields lastName alone, so "" and "Smith" give "Smith". Otherwise
        // MiscUtils.concat3 receives firstName, a space and lastName. middleName is not used.
        return this.firstName.length() > 0 ? MiscUtils.concat3(this.firstName, " ", this.lastName) : this.lastName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Customer)) {
            return false;
        }
        Customer customer = (Customer) other;
        return this.userId == customer.userId && this.perxCustomerId == customer.perxCustomerId && Intrinsics.areEqual(this.identifier, customer.identifier) && Intrinsics.areEqual(this.firstName, customer.firstName) && Intrinsics.areEqual(this.middleName, customer.middleName) && Intrinsics.areEqual(this.lastName, customer.lastName) && Intrinsics.areEqual(this.phone, customer.phone) && Intrinsics.areEqual(this.email, customer.email) && Intrinsics.areEqual(this.birthday, customer.birthday) && Intrinsics.areEqual(this.gender, customer.gender) && Intrinsics.areEqual(this.address, customer.address) && Intrinsics.areEqual(this.lang, customer.lang) && this.canEditDob == customer.canEditDob;
    }

    public final int hashCode() {
        long j = this.userId;
        // Starts from userId folded the way Long.hashCode folds a long, times 31 plus
        // perxCustomerId, times 31. It then passes the running value, 31 and each string field in
        // declaration order to MiscUtils.hashCombine. Finally canEditDob adds 1231 for true or
        // 1237 for false, the values Boolean.hashCode uses.
        return MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(((((int) (j ^ (j >>> 32))) * 31) + this.perxCustomerId) * 31, 31, this.identifier), 31, this.firstName), 31, this.middleName), 31, this.lastName), 31, this.phone), 31, this.email), 31, this.birthday), 31, this.gender), 31, this.address), 31, this.lang) + (this.canEditDob ? 1231 : 1237);
    }

    public final String toString() {
        String str = this.lang;
        StringBuilder builder = new StringBuilder("Customer(userId=");
        builder.append(this.userId);
        builder.append(", perxCustomerId=");
        builder.append(this.perxCustomerId);
        builder.append(", identifier=");
        builder.append(this.identifier);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", middleName=");
        builder.append(this.middleName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", birthday=");
        builder.append(this.birthday);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", address=");
        builder.append(this.address).append(", lang=").append(str).append(", canEditDob=");
        builder.append(this.canEditDob);
        builder.append(")");
        return builder.toString();
    }

    public Customer(long userId, int perxCustomerId, String identifier, String firstName, String middleName, String lastName, String phone, String email, String birthday, String gender, String address, boolean canEditDob) {
        // Delegates with lang fixed to "en", so the full constructor's null checks apply here as
        // well.
        this(userId, perxCustomerId, identifier, firstName, middleName, lastName, phone, email, birthday, gender, address, "en", canEditDob);
    }
}
