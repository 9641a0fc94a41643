/*
 * Immutable customer record with value semantics: equals compares all thirteen fields, hashCode
 * mixes them in declaration order, and toString lists them. The full constructor rejects a null
 * lang. The second constructor supplies lang itself and derives canEditDob from a bit mask.
 */
package app.customer.model;

import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerEntity {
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
    public final String lang;
    public final boolean canEditDob;

    public CustomerEntity(long userId, int perxCustomerId, String identifier, String firstName, String middleName, String lastName, String phone, String email, String birthday, String gender, String address, String lang, boolean canEditDob) {
        // Only lang is checked here; every other reference field may be null, and equals compares
        // those fields null-safely.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerEntity)) {
            return false;
        }
        CustomerEntity customerEntity = (CustomerEntity) obj;
        long otherUserId = customerEntity.userId;
        // The primitive fields are compared directly, then each string through
        // Intrinsics.areEqual, which treats two nulls as equal; the first difference returns
        // false.
        if (!(this.userId == otherUserId)) {
            return false;
        }
        if (!(this.perxCustomerId == customerEntity.perxCustomerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, customerEntity.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, customerEntity.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, customerEntity.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, customerEntity.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, customerEntity.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, customerEntity.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, customerEntity.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, customerEntity.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, customerEntity.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, customerEntity.lang)) {
            return false;
        }
        return this.canEditDob == customerEntity.canEditDob;
    }

    @Override
    public final int hashCode() {
        long id = this.userId;
        // Starts from userId folded as Long.hashCode does, multiplied by 31, plus perxCustomerId,
        // multiplied by 31. Each string is then merged in order by MiscUtils.hashCombine with
        // factor 31, and canEditDob adds 1231 or 1237, as Boolean.hashCode does.
        return MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine((((int) (id ^ (id >>> 32))) * 31 + this.perxCustomerId) * 31, 31, this.identifier), 31, this.firstName), 31, this.middleName), 31, this.lastName), 31, this.phone), 31, this.email), 31, this.birthday), 31, this.gender), 31, this.address), 31, this.lang) + (this.canEditDob ? 1231 : 1237);
    }

    public final String toString() {
        return "CustomerEntity(userId=" + this.userId + ", perxCustomerId=" + this.perxCustomerId + ", identifier=" + this.identifier + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", lastName=" + this.lastName + ", phone=" + this.phone + ", email=" + this.email + ", birthday=" + this.birthday + ", gender=" + this.gender + ", address=" + this.address + ", lang=" + this.lang + ", canEditDob=" + this.canEditDob + ")";
    }

    // lang defaults to "en"; bit 0x1000 of the mask selects the default canEditDob (true).
    public CustomerEntity(long userId, int perxCustomerId, String identifier, String firstName, String middleName, String lastName, String phone, String email, String birthday, String gender, String address, boolean canEditDob, int mask) {
        // With canEditDob false, a mask of 4096 yields true and a mask of 0 keeps false; no other
        // mask bit is read.
        this(userId, perxCustomerId, identifier, firstName, middleName, lastName, phone, email, birthday, gender, address, "en", (mask & 4096) != 0 ? true : canEditDob);
    }
}
