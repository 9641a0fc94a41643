/*
 * Packages the arguments for one navigation action: a coin amount and three optional request
 * objects are fixed at construction. getArguments() writes them into a Bundle under the keys the
 * destination reads, and getActionId() gives the action that NavController pairs with that Bundle.
 * equals, hashCode and toString all cover the same four fields, so two instances with equal values
 * compare and hash alike.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.domain.feature.gift.model.GiftRewardRequest;
import com.garlelio.customer.domain.feature.gift.model.GiftVoucherRequest;
import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

public final class CheckPinNavDirections implements NavDirections {
    public final GiftRewardRequest giftRewardRequest;
    public final GiftVoucherRequest giftVoucherRequest;
    public final int payCoin;
    public final ProfileUpdateRequest profileUpdate;

    /**
     * Any of the three request arguments may be null. equals and hashCode handle null, and
     * getArguments hands a null request to the Bundle as it is.
     */
    public CheckPinNavDirections(int payCoin, ProfileUpdateRequest profileUpdateRequest, GiftVoucherRequest giftVoucherRequest, GiftRewardRequest giftRewardRequest) {
        this.payCoin = payCoin;
        this.profileUpdate = profileUpdateRequest;
        this.giftVoucherRequest = giftVoucherRequest;
        this.giftRewardRequest = giftRewardRequest;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("pay_coin", this.payCoin);
        // isAssignableFrom on a declared class gives the same answer on every call. So for each
        // request type only one of the two put branches ever runs, or neither if the type is
        // neither Parcelable nor Serializable, and then its key is left out of the Bundle.
        if (Parcelable.class.isAssignableFrom(ProfileUpdateRequest.class)) {
            Object obj = this.profileUpdate;
            bundle.putParcelable("profileUpdate", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(ProfileUpdateRequest.class)) {
            bundle.putSerializable("profileUpdate", this.profileUpdate);
        }
        if (Parcelable.class.isAssignableFrom(GiftVoucherRequest.class)) {
            Object obj2 = this.giftVoucherRequest;
            bundle.putParcelable("gift_voucher_request", (Parcelable) obj2);
        } else if (Serializable.class.isAssignableFrom(GiftVoucherRequest.class)) {
            bundle.putSerializable("gift_voucher_request", this.giftVoucherRequest);
        }
        if (Parcelable.class.isAssignableFrom(GiftRewardRequest.class)) {
            Object obj3 = this.giftRewardRequest;
            bundle.putParcelable("gift_reward_request", (Parcelable) obj3);
        } else if (Serializable.class.isAssignableFrom(GiftRewardRequest.class)) {
            bundle.putSerializable("gift_reward_request", this.giftRewardRequest);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id; NavController pairs it with the Bundle from getArguments() when
        // navigating.
        return 2131361949;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckPinNavDirections)) {
            return false;
        }
        CheckPinNavDirections checkPinNavDirections = (CheckPinNavDirections) obj;
        // payCoin is compared by value and the requests with Objects.equals, so two null requests
        // count as equal.
        if (this.payCoin != checkPinNavDirections.payCoin || !Objects.equals(this.profileUpdate, checkPinNavDirections.profileUpdate) || !Objects.equals(this.giftVoucherRequest, checkPinNavDirections.giftVoucherRequest) || !Objects.equals(this.giftRewardRequest, checkPinNavDirections.giftRewardRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result*31 + field hash, with 0 for null. For payCoin 2 and
        // all requests null: 2*31=62, (62+0)*31=1922, (1922+0)*31=59582, plus 0 gives 59582.
        int i = this.payCoin * 31;
        ProfileUpdateRequest profileUpdateRequest = this.profileUpdate;
        int hashCode = (i + (profileUpdateRequest == null ? 0 : profileUpdateRequest.hashCode())) * 31;
        GiftVoucherRequest giftVoucherRequest = this.giftVoucherRequest;
        int hashCode2 = (hashCode + (giftVoucherRequest == null ? 0 : giftVoucherRequest.hashCode())) * 31;
        GiftRewardRequest giftRewardRequest = this.giftRewardRequest;
        return hashCode2 + (giftRewardRequest != null ? giftRewardRequest.hashCode() : 0);
    }

    public final String toString() {
        // Prints the field values under the label ActionGlobalCheckPinFragment rather than under
        // the class name.
        return "ActionGlobalCheckPinFragment(payCoin=" + this.payCoin + ", profileUpdate=" + this.profileUpdate + ", giftVoucherRequest=" + this.giftVoucherRequest + ", giftRewardRequest=" + this.giftRewardRequest + ")";
    }
}
