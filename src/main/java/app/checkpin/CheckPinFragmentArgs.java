/*
 * Holds the PIN check screen's four navigation arguments and rebuilds them from a Bundle.
 * fromBundle falls back to 0 for a missing pay_coin and to null for each missing request object,
 * so callers must expect any of the three requests to be absent. equals, hashCode and toString
 * cover all four fields, giving the holder value semantics.
 */
package app.checkpin;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.domain.feature.gift.model.GiftRewardRequest;
import com.garlelio.customer.domain.feature.gift.model.GiftVoucherRequest;
import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CheckPinFragmentArgs implements NavArgs {
    /**
     * The three request fields are null whenever their bundle key was absent.
     */
    public final GiftRewardRequest giftRewardRequest;
    public final GiftVoucherRequest giftVoucherRequest;
    public final ProfileUpdateRequest profileUpdate;
    /**
     * Read from the "pay_coin" key, and 0 when that key is missing.
     */
    public final int payCoin;

    public CheckPinFragmentArgs(int i, ProfileUpdateRequest profileUpdateRequest, GiftVoucherRequest giftVoucherRequest, GiftRewardRequest giftRewardRequest) {
        this.payCoin = i;
        this.profileUpdate = profileUpdateRequest;
        this.giftVoucherRequest = giftVoucherRequest;
        this.giftRewardRequest = giftRewardRequest;
    }

    public static final CheckPinFragmentArgs fromBundle(Bundle bundle) {
        GiftVoucherRequest giftVoucherRequest;
        int i;
        ProfileUpdateRequest profileUpdateRequest;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unpack Parcelable or Serializable values whose
        // classes belong to the app.
        bundle.setClassLoader(CheckPinFragmentArgs.class.getClassLoader());
        boolean containsKey2 = bundle.containsKey("pay_coin");
        if (containsKey2) {
            i = bundle.getInt("pay_coin");
        } else {
            i = 0;
        }
        if (bundle.containsKey("profileUpdate")) {
            // The check looks at the declared class, not at the stored value, so its result is the
            // same on every call; it throws before any read only when the type implements neither
            // interface.
            if (!Parcelable.class.isAssignableFrom(ProfileUpdateRequest.class) && !Serializable.class.isAssignableFrom(ProfileUpdateRequest.class)) {
                throw new UnsupportedOperationException(ProfileUpdateRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast fails with ClassCastException if the key holds a value of another type.
            profileUpdateRequest = (ProfileUpdateRequest) bundle.get("profileUpdate");
        } else {
            profileUpdateRequest = null;
        }
        if (bundle.containsKey("gift_voucher_request")) {
            if (Parcelable.class.isAssignableFrom(GiftVoucherRequest.class) || Serializable.class.isAssignableFrom(GiftVoucherRequest.class)) {
                giftVoucherRequest = (GiftVoucherRequest) bundle.get("gift_voucher_request");
            } else {
                throw new UnsupportedOperationException(GiftVoucherRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            giftVoucherRequest = null;
        }
        // This variable starts as null here, where the other two take null in an else branch; the
        // outcome is the same.
        GiftRewardRequest giftRewardRequest = null;
        if (bundle.containsKey("gift_reward_request")) {
            if (!Parcelable.class.isAssignableFrom(GiftRewardRequest.class) && !Serializable.class.isAssignableFrom(GiftRewardRequest.class)) {
                throw new UnsupportedOperationException(GiftRewardRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            giftRewardRequest = (GiftRewardRequest) bundle.get("gift_reward_request");
        }
        return new CheckPinFragmentArgs(i, profileUpdateRequest, giftVoucherRequest, giftRewardRequest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckPinFragmentArgs) {
                CheckPinFragmentArgs checkPinFragmentArgs = (CheckPinFragmentArgs) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two arg sets with the same
                // payCoin and no requests compare equal.
                if (this.payCoin != checkPinFragmentArgs.payCoin || !Intrinsics.areEqual(this.profileUpdate, checkPinFragmentArgs.profileUpdate) || !Intrinsics.areEqual(this.giftVoucherRequest, checkPinFragmentArgs.giftVoucherRequest) || !Intrinsics.areEqual(this.giftRewardRequest, checkPinFragmentArgs.giftRewardRequest)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Folds the fields with multiplier 31 and null as 0, e.g. payCoin 2 with all requests null
        // gives 62, then 1922, then 59582.
        int i = this.payCoin * 31;
        ProfileUpdateRequest profileUpdateRequest = this.profileUpdate;
        int i2 = 0;
        if (profileUpdateRequest == null) {
            hashCode = 0;
        } else {
            hashCode = profileUpdateRequest.hashCode();
        }
        int i9 = (i + hashCode) * 31;
        GiftVoucherRequest giftVoucherRequest = this.giftVoucherRequest;
        if (giftVoucherRequest == null) {
            hashCode = 0;
        } else {
            hashCode = giftVoucherRequest.hashCode();
        }
        int i10 = (i9 + hashCode) * 31;
        GiftRewardRequest giftRewardRequest = this.giftRewardRequest;
        if (giftRewardRequest != null) {
            i2 = giftRewardRequest.hashCode();
        }
        // The int arithmetic overflows and wraps silently, which is harmless for a hash but means
        // hashes cannot be compared by size.
        return i10 + i2;
    }

    @Override
    public final String toString() {
        return "CheckPinFragmentArgs(payCoin=" + this.payCoin + ", profileUpdate=" + this.profileUpdate + ", giftVoucherRequest=" + this.giftVoucherRequest + ", giftRewardRequest=" + this.giftRewardRequest + ")";
    }
}
