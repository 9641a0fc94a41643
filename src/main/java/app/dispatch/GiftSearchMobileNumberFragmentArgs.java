/*
 * Holds the three navigation arguments of the gift mobile-number search screen and rebuilds them
 * from a Bundle, filling defaults for absent keys. fromBundle is the entry point; equals, hashCode
 * and toString all cover the same three fields, so two args built from equal bundles compare equal
 * and hash alike.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;

import app.args.BundleArgs;

import java.io.Serializable;

import app.contextmenu.MiscUtils;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GiftSearchMobileNumberFragmentArgs implements NavArgs {
    /**
     * Never null when built by fromBundle; an absent gift_type key gives gift_reward.
     */
    public final String giftType;

    /**
     * Never null when built by fromBundle; an absent key gives screen, and FragmentBackCallback
     * kind 0 compares this value with coin_landing_screen.
     */
    public final String screenType;

    /**
     * The only field that may be null: fromBundle leaves it null when the bundle has no
     * gift_reward_pass_data key.
     */
    public final GiftRewardPassData giftRewardPassData;

    /**
     * The parameter order differs from the field order: pass data first, then gift type, then
     * screen type.
     */
    public GiftSearchMobileNumberFragmentArgs(GiftRewardPassData giftRewardPassData, String str, String str2) {
        this.giftType = str;
        this.screenType = str2;
        this.giftRewardPassData = giftRewardPassData;
    }

    public static final GiftSearchMobileNumberFragmentArgs fromBundle(Bundle bundle) {
        String str;
        Object obj;
        String str2;
        // A key that is present but holds null throws instead of falling back to the default;
        // gift_type is checked through BundleArgs.hasKey, screen_type through containsKey
        // directly.
        if (BundleArgs.hasKey(bundle, "bundle", GiftSearchMobileNumberFragmentArgs.class, "gift_type")) {
            str = bundle.getString("gift_type");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"gift_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "gift_reward";
        }
        if (bundle.containsKey("screen_type")) {
            str2 = bundle.getString("screen_type");
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            str2 = "screen";
        }
        if (!bundle.containsKey("gift_reward_pass_data")) {
            obj = null;
        } else if (Parcelable.class.isAssignableFrom(GiftRewardPassData.class) || Serializable.class.isAssignableFrom(GiftRewardPassData.class)) {
            obj = (GiftRewardPassData) bundle.get("gift_reward_pass_data");
        } else {
            throw new UnsupportedOperationException(GiftRewardPassData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        GiftRewardPassData giftRewardPassData = (GiftRewardPassData) obj;
        return new GiftSearchMobileNumberFragmentArgs(giftRewardPassData, str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftSearchMobileNumberFragmentArgs)) {
            return false;
        }
        GiftSearchMobileNumberFragmentArgs giftSearchMobileNumberFragmentArgs = (GiftSearchMobileNumberFragmentArgs) obj;
        String str = giftSearchMobileNumberFragmentArgs.giftType;
        if (!Intrinsics.areEqual(this.giftType, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenType, giftSearchMobileNumberFragmentArgs.screenType)) {
            return false;
        }
        if (Intrinsics.areEqual(this.giftRewardPassData, giftSearchMobileNumberFragmentArgs.giftRewardPassData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // giftType's hash times 31, the factor 31 and screenType are passed to
        // MiscUtils.hashCombine, and the pass data hash is added, counting 0 when it is null to
        // match the null-tolerant equals.
        int combined = MiscUtils.hashCombine(this.giftType.hashCode() * 31, 31, this.screenType);
        GiftRewardPassData giftRewardPassData = this.giftRewardPassData;
        return combined + (giftRewardPassData == null ? 0 : giftRewardPassData.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GiftSearchMobileNumberFragmentArgs(giftType=");
        sb.append(this.giftType);
        sb.append(", screenType=");
        sb.append(this.screenType);
        sb.append(", giftRewardPassData=");
        sb.append(this.giftRewardPassData);
        sb.append(")");
        return sb.toString();
    }
}
