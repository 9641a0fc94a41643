/*
 * Holds the arguments of the gift search scanner screen and rebuilds them from a navigation
 * Bundle. fromBundle reads the keys that ActionGiftSearchToScanner.getArguments writes. It fills
 * defaults for missing strings and null for missing pass data. GiftReceiverSelectHandler reads
 * giftType and giftRewardPassData from this object to pick the next screen. equals, hashCode and
 * toString give value semantics over the three fields.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import app.contextmenu.MiscUtils;
import app.args.BundleArgs;
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;

import java.io.Serializable;

public final class GiftSearchScannerArgs implements androidx.navigation.NavArgs {
	public final String giftType;
	public final String screenType;
	public final GiftRewardPassData giftRewardPassData;

	public GiftSearchScannerArgs(GiftRewardPassData giftRewardPassData, String giftType, String screenType) {
		this.giftType = giftType;
		this.screenType = screenType;
		this.giftRewardPassData = giftRewardPassData;
	}

	public static final GiftSearchScannerArgs fromBundle(Bundle bundle) {
		String str;
		// When BundleArgs.hasKey reports no gift_type, the type defaults to gift_reward. A key
		// that is present but holds null is rejected, because giftType must not be null.
		if (BundleArgs.hasKey(bundle, "bundle", GiftSearchScannerArgs.class, "gift_type")) {
			String string = bundle.getString("gift_type");
			if (string == null) {
				throw new IllegalArgumentException("Argument \"gift_type\" is marked as non-null but was passed a null value.");
			}
			str = string;
		} else {
			str = "gift_reward";
		}
		String str2;
		// screen_type follows the same rule and defaults to screen. For example, a bundle holding
		// only gift_type set to gift_coin yields gift_coin, screen and null pass data.
		if (bundle.containsKey("screen_type")) {
			String string2 = bundle.getString("screen_type");
			if (string2 == null) {
				throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
			}
			str2 = string2;
		} else {
			str2 = "screen";
		}
		GiftRewardPassData giftRewardPassData;
		if (bundle.containsKey("gift_reward_pass_data")) {
			// The type check gives the same answer on every call for this class. When it passes,
			// the stored value is cast, so a null stored under the key gives null pass data.
			if (Parcelable.class.isAssignableFrom(GiftRewardPassData.class) || Serializable.class.isAssignableFrom(GiftRewardPassData.class)) {
				giftRewardPassData = (GiftRewardPassData) bundle.get("gift_reward_pass_data");
			} else {
				throw new UnsupportedOperationException(GiftRewardPassData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
		} else {
			giftRewardPassData = null;
		}
		return new GiftSearchScannerArgs(giftRewardPassData, str, str2);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof GiftSearchScannerArgs)) {
			return false;
		}
		GiftSearchScannerArgs giftSearchScannerFragmentArgs = (GiftSearchScannerArgs) other;
		String otherGiftType = giftSearchScannerFragmentArgs.giftType;
		if (!java.util.Objects.equals(this.giftType, otherGiftType)) {
			return false;
		}
		if (!java.util.Objects.equals(this.screenType, giftSearchScannerFragmentArgs.screenType)) {
			return false;
		}
		if (!java.util.Objects.equals(this.giftRewardPassData, giftSearchScannerFragmentArgs.giftRewardPassData)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = MiscUtils.hashCombine(this.giftType.hashCode() * 31, 31, this.screenType);
		GiftRewardPassData giftRewardPassData = this.giftRewardPassData;
		// Null pass data adds 0, consistent with equals treating two nulls as equal.
		return hash + (giftRewardPassData == null ? 0 : giftRewardPassData.hashCode());
	}

	@Override
	public final String toString() {
		return "GiftSearchScannerFragmentArgs(giftType=" + this.giftType + ", screenType=" + this.screenType + ", giftRewardPassData=" + this.giftRewardPassData + ")";
	}
}
