/*
 * Carries the arguments for one navigation action as an immutable value: a coin amount and three
 * request objects. Navigation reads getActionId to pick the destination and getArguments to build
 * the Bundle that the destination reads. That Bundle uses the keys pay_coin, profileUpdate,
 * gift_voucher_request and gift_reward_request. equals, hashCode and toString cover all four
 * fields, so two actions with equal contents compare equal.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.garlelio.customer.domain.feature.gift.model.GiftRewardRequest;
import com.garlelio.customer.domain.feature.gift.model.GiftVoucherRequest;
import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest;

import java.io.Serializable;
import java.util.Objects;

public final class ActionGiftRewardConfirmFragmentToCheckPinFragment implements NavDirections {
    public final int payCoin;
    public final ProfileUpdateRequest profileUpdate;
    public final GiftVoucherRequest giftVoucherRequest;
    public final GiftRewardRequest giftRewardRequest;

    public ActionGiftRewardConfirmFragmentToCheckPinFragment(int payCoin,
            ProfileUpdateRequest profileUpdate,
            GiftVoucherRequest giftVoucherRequest,
            GiftRewardRequest giftRewardRequest) {
        this.payCoin = payCoin;
        this.profileUpdate = profileUpdate;
        this.giftVoucherRequest = giftVoucherRequest;
        this.giftRewardRequest = giftRewardRequest;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("pay_coin", payCoin);
        // Each request is stored according to how its class is declared, not according to the
        // runtime value. The checks test the static classes, so the same branch runs on every
        // call. If a class were neither Parcelable nor Serializable, its key would be left out of
        // the Bundle without any error.
        if (Parcelable.class.isAssignableFrom(ProfileUpdateRequest.class)) {
            // The double cast through Object lets this line compile whatever the declared type is;
            // a null field is still stored under its key as null.
            bundle.putParcelable("profileUpdate", (Parcelable) (Object) profileUpdate);
        } else if (Serializable.class.isAssignableFrom(ProfileUpdateRequest.class)) {
            bundle.putSerializable("profileUpdate", profileUpdate);
        }
        if (Parcelable.class.isAssignableFrom(GiftVoucherRequest.class)) {
            bundle.putParcelable("gift_voucher_request", (Parcelable) (Object) giftVoucherRequest);
        } else if (Serializable.class.isAssignableFrom(GiftVoucherRequest.class)) {
            bundle.putSerializable("gift_voucher_request", giftVoucherRequest);
        }
        if (Parcelable.class.isAssignableFrom(GiftRewardRequest.class)) {
            bundle.putParcelable("gift_reward_request", (Parcelable) (Object) giftRewardRequest);
        } else if (Serializable.class.isAssignableFrom(GiftRewardRequest.class)) {
            bundle.putSerializable("gift_reward_request", giftRewardRequest);
        }
        return bundle;
    }

    @Override
    public int getActionId() { return 2131361939; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionGiftRewardConfirmFragmentToCheckPinFragment)) return false;
        ActionGiftRewardConfirmFragmentToCheckPinFragment action = (ActionGiftRewardConfirmFragmentToCheckPinFragment) other;
        if (payCoin != action.payCoin) return false;
        if (!Objects.equals(profileUpdate, action.profileUpdate)) return false;
        if (!Objects.equals(giftVoucherRequest, action.giftVoucherRequest)) return false;
        if (!Objects.equals(giftRewardRequest, action.giftRewardRequest)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier hash, with null fields counted as 0. For example,
        // payCoin 5 with all three requests null gives 5*31*31*31 = 148955. Larger values wrap on
        // int overflow, which does not matter for hashing.
        int result = payCoin;
        result = 31 * result + (profileUpdate == null ? 0 : profileUpdate.hashCode());
        result = 31 * result + (giftVoucherRequest == null ? 0 : giftVoucherRequest.hashCode());
        result = 31 * result + (giftRewardRequest == null ? 0 : giftRewardRequest.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActionGiftRewardConfirmFragmentToCheckPinFragment(" +
               "payCoin=" + payCoin +
               ", profileUpdate=" + profileUpdate +
               ", giftVoucherRequest=" + giftVoucherRequest +
               ", giftRewardRequest=" + giftRewardRequest +
               ")";
    }
}
