/*
 * Carries the three navigation arguments for one action and turns them into a Bundle for the
 * Navigation library. getArguments writes gift type, screen type and pass data under the same keys
 * that GiftSearchScannerArgs.fromBundle reads, so the destination can rebuild them into an equal
 * args object. getActionId names the action that NavController resolves when these directions are
 * navigated. equals, hashCode and toString give value semantics over the three fields.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import app.contextmenu.MiscUtils;
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;

import java.io.Serializable;

public final class ActionGiftSearchToScanner implements androidx.navigation.NavDirections {
	public final String giftType;
	public final String screenType;
	public final GiftRewardPassData giftRewardPassData;

	public ActionGiftSearchToScanner(GiftRewardPassData giftRewardPassData, String giftType, String screenType) {
		this.giftType = giftType;
		this.screenType = screenType;
		this.giftRewardPassData = giftRewardPassData;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("gift_type", this.giftType);
		bundle.putString("screen_type", this.screenType);
		// GiftRewardPassData's type is fixed, so this check takes the same branch on every call.
		// Parcelable wins when the class is both, and if it were neither, the pass data would be
		// left out of the bundle.
		boolean assignableFrom = Parcelable.class.isAssignableFrom(GiftRewardPassData.class);
		GiftRewardPassData giftRewardPassData = this.giftRewardPassData;
		if (assignableFrom) {
			// A null pass data is stored as null under the key, which fromBundle finds through
			// containsKey and reads back as null.
			bundle.putParcelable("gift_reward_pass_data", giftRewardPassData);
		} else if (Serializable.class.isAssignableFrom(GiftRewardPassData.class)) {
			bundle.putSerializable("gift_reward_pass_data", (Serializable) (Object) giftRewardPassData);
		}
		return bundle;
	}

	@Override
	public final int getActionId() {
		// Fixed id of the navigation action; NavController looks it up in the graph when these
		// directions are navigated.
		return 2131361944;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ActionGiftSearchToScanner)) {
			return false;
		}
		ActionGiftSearchToScanner actionGiftSearchMobileNumberFragmentToGiftSearchScannerFragment = (ActionGiftSearchToScanner) other;
		String otherGiftType = actionGiftSearchMobileNumberFragmentToGiftSearchScannerFragment.giftType;
		// Objects.equals lets each of the three fields be null on either side without throwing.
		if (!java.util.Objects.equals(this.giftType, otherGiftType)) {
			return false;
		}
		if (!java.util.Objects.equals(this.screenType, actionGiftSearchMobileNumberFragmentToGiftSearchScannerFragment.screenType)) {
			return false;
		}
		if (!java.util.Objects.equals(this.giftRewardPassData, actionGiftSearchMobileNumberFragmentToGiftSearchScannerFragment.giftRewardPassData)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = MiscUtils.hashCombine(this.giftType.hashCode() * 31, 31, this.screenType);
		GiftRewardPassData giftRewardPassData = this.giftRewardPassData;
		// Null pass data adds 0, in line with equals, which treats two null pass data values as
		// equal.
		return hash + (giftRewardPassData == null ? 0 : giftRewardPassData.hashCode());
	}

	@Override
	public final String toString() {
		return "ActionGiftSearchMobileNumberFragmentToGiftSearchScannerFragment(giftType=" + this.giftType + ", screenType=" + this.screenType + ", giftRewardPassData=" + this.giftRewardPassData + ")";
	}
}
