/*
 * Holds the two optional arguments for one navigation action to reward details: a redeem QR object
 * and gift reward detail data. getArguments() writes each into a Bundle as Parcelable or
 * Serializable, chosen by which interface its declared class implements. getActionId() gives the
 * fixed action NavController pairs with that Bundle, and equals and hashCode compare and hash both
 * fields, null included.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;
import com.garlelio.customer.feature.gift.vos.GiftRewardDetailPassData;

import java.io.Serializable;
import java.util.Objects;

import androidx.navigation.NavDirections;

public final class RewardDetailsNavDirections implements NavDirections {
    public final GiftRewardDetailPassData giftRewardDetail;
    public final RedeemQrVO redeemQr;

    public RewardDetailsNavDirections(RedeemQrVO redeemQrVO, GiftRewardDetailPassData giftRewardDetailPassData) {
        this.redeemQr = redeemQrVO;
        this.giftRewardDetail = giftRewardDetailPassData;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // For each type at most one branch runs, decided by its class alone; a type that is
        // neither leaves its key out of the Bundle.
        if (Parcelable.class.isAssignableFrom(RedeemQrVO.class)) {
            bundle.putParcelable("redeem_qr", this.redeemQr);
        } else if (Serializable.class.isAssignableFrom(RedeemQrVO.class)) {
            bundle.putSerializable("redeem_qr", (Serializable) (Object) this.redeemQr);
        }
        if (Parcelable.class.isAssignableFrom(GiftRewardDetailPassData.class)) {
            bundle.putParcelable("gift_reward_detail", this.giftRewardDetail);
        } else if (Serializable.class.isAssignableFrom(GiftRewardDetailPassData.class)) {
            bundle.putSerializable("gift_reward_detail", (Serializable) (Object) this.giftRewardDetail);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that NavController pairs with the Bundle above.
        return 2131361955;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardDetailsNavDirections)) {
            return false;
        }
        RewardDetailsNavDirections rewardDetailsNavDirections = (RewardDetailsNavDirections) obj;
        // Both fields use Objects.equals, so two instances with both fields null are equal.
        if (!Objects.equals(this.redeemQr, rewardDetailsNavDirections.redeemQr) || !Objects.equals(this.giftRewardDetail, rewardDetailsNavDirections.giftRewardDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        RedeemQrVO redeemQrVO = this.redeemQr;
        // The first field's hash times 31 plus the second's, with 0 for null: two null fields give
        // 0, and a null redeemQr with a detail hash of 7 gives 0*31+7=7.
        int hashCode = (redeemQrVO == null ? 0 : redeemQrVO.hashCode()) * 31;
        GiftRewardDetailPassData giftRewardDetailPassData = this.giftRewardDetail;
        return hashCode + (giftRewardDetailPassData != null ? giftRewardDetailPassData.hashCode() : 0);
    }

    public final String toString() {
        return "ActionGlobalRewardDetailsFragment(redeemQr=" + this.redeemQr + ", giftRewardDetail=" + this.giftRewardDetail + ")";
    }
}
