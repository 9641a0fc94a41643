/*
 * Rebuilds the confirm screen's three arguments from a navigation Bundle and holds them as an
 * immutable value. fromBundle checks each key in turn and throws on the first one that is missing
 * or null, so a returned object always has non-null fields. Only screen_type is optional, and it
 * falls back to "screen". equals, hashCode and toString then treat the object as a plain value.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import app.args.BundleArgs;
import androidx.navigation.NavArgs;

import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;

import java.io.Serializable;
import java.util.Objects;

public final class GiftRewardConfirmFragmentArgs implements NavArgs {
    public final String giftRewardType;
    public final GiftRewardPassData giftRewardPassData;
    public final String screenType;

    /**
     * The constructor takes the pass data first and the reward type second, which differs from the
     * field order, so positional callers must follow this parameter order.
     */
    public GiftRewardConfirmFragmentArgs(GiftRewardPassData giftRewardPassData, String giftRewardType, String screenType) {
        this.giftRewardType = giftRewardType;
        this.giftRewardPassData = giftRewardPassData;
        this.screenType = screenType;
    }

    public static final GiftRewardConfirmFragmentArgs fromBundle(Bundle bundle) {
        String giftRewardType;
        // gift_reward_type is required: its presence is checked through BundleArgs.hasKey, and an
        // explicit null under the key is rejected just like a missing key.
        if (BundleArgs.hasKey(bundle, "bundle", GiftRewardConfirmFragmentArgs.class, "gift_reward_type")) {
            giftRewardType = bundle.getString("gift_reward_type");
            if (giftRewardType == null) {
                throw new IllegalArgumentException("Argument \"gift_reward_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"gift_reward_type\" is missing and does not have an android:defaultValue");
        }
        GiftRewardPassData giftRewardPassData;
        if (!bundle.containsKey("gift_reward_pass_data")) {
            throw new IllegalArgumentException("Required argument \"gift_reward_pass_data\" is missing and does not have an android:defaultValue");
        }
        // This guard tests the class itself, so if GiftRewardPassData is neither Parcelable nor
        // Serializable it fails the same way on every call. bundle.get is then cast, which works
        // for either storage form.
        if (!Parcelable.class.isAssignableFrom(GiftRewardPassData.class) && !Serializable.class.isAssignableFrom(GiftRewardPassData.class)) {
            throw new UnsupportedOperationException(GiftRewardPassData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        giftRewardPassData = (GiftRewardPassData) bundle.get("gift_reward_pass_data");
        if (giftRewardPassData == null) {
            throw new IllegalArgumentException("Argument \"gift_reward_pass_data\" is marked as non-null but was passed a null value.");
        }
        String screenType;
        if (bundle.containsKey("screen_type")) {
            screenType = bundle.getString("screen_type");
            if (screenType == null) {
                throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing screen_type becomes "screen", while a key that is present with a null
            // value still throws.
            screenType = "screen";
        }
        return new GiftRewardConfirmFragmentArgs(giftRewardPassData, giftRewardType, screenType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftRewardConfirmFragmentArgs)) return false;
        GiftRewardConfirmFragmentArgs args = (GiftRewardConfirmFragmentArgs) other;
        if (!Objects.equals(giftRewardType, args.giftRewardType)) return false;
        if (!Objects.equals(giftRewardPassData, args.giftRewardPassData)) return false;
        if (!Objects.equals(screenType, args.screenType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is hashed without a null check; objects built by fromBundle always have all
        // three set. With field hashes a, b and c the result is 31*(31*a+b)+c.
        return 31 * (31 * giftRewardType.hashCode() + giftRewardPassData.hashCode()) + screenType.hashCode();
    }

    @Override
    public String toString() {
        return "GiftRewardConfirmFragmentArgs(" +
               "giftRewardType=" + giftRewardType +
               ", giftRewardPassData=" + giftRewardPassData +
               ", screenType=" + screenType +
               ")";
    }
}
