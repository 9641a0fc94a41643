/*
 * Rebuilds the gift reward sheet's single argument from a navigation Bundle and wraps it as an
 * immutable value. fromBundle throws IllegalArgumentException when gift_reward_pass_data is absent
 * or null. It throws UnsupportedOperationException when GiftRewardPassData is neither Parcelable
 * nor Serializable. A returned object therefore always holds non-null data.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import app.args.BundleArgs;
import androidx.navigation.NavArgs;

import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;

import java.io.Serializable;
import java.util.Objects;

public final class GiftRewardSheetFragmentArgs implements NavArgs {
    public final GiftRewardPassData giftRewardPassData;

    public GiftRewardSheetFragmentArgs(GiftRewardPassData giftRewardPassData) {
        this.giftRewardPassData = giftRewardPassData;
    }

    public static final GiftRewardSheetFragmentArgs fromBundle(Bundle bundle) {
        GiftRewardPassData giftRewardPassData;
        if (!BundleArgs.hasKey(bundle, "bundle", GiftRewardSheetFragmentArgs.class, "gift_reward_pass_data")) {
            throw new IllegalArgumentException("Required argument \"gift_reward_pass_data\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(GiftRewardPassData.class) && !Serializable.class.isAssignableFrom(GiftRewardPassData.class)) {
            throw new UnsupportedOperationException(GiftRewardPassData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            giftRewardPassData = (GiftRewardPassData) bundle.get("gift_reward_pass_data");
            if (giftRewardPassData == null) {
                throw new IllegalArgumentException("Argument \"gift_reward_pass_data\" is marked as non-null but was passed a null value.");
            }
            return new GiftRewardSheetFragmentArgs(giftRewardPassData);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftRewardSheetFragmentArgs)) return false;
        GiftRewardSheetFragmentArgs args = (GiftRewardSheetFragmentArgs) other;
        if (!Objects.equals(giftRewardPassData, args.giftRewardPassData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This uses the pass data's own hash with no null check; fromBundle never produces a null
        // field.
        return giftRewardPassData.hashCode();
    }

    @Override
    public String toString() {
        return "GiftRewardSheetFragmentArgs(giftRewardPassData=" + giftRewardPassData + ")";
    }
}
