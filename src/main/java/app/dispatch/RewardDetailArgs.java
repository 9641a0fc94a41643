package app.dispatch;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;
import com.garlelio.customer.feature.gift.vos.GiftRewardDetailPassData;

/**
 * The reward detail's arguments, as app.di.RewardDetailsNavDirections puts them: the voucher to
 * redeem ("redeem_qr") or the reward to gift ("gift_reward_detail"); either may be null.
 */
public final class RewardDetailArgs implements NavArgs {
    public final GiftRewardDetailPassData passData;
    public final RedeemQrVO redeemQr;

    public RewardDetailArgs(RedeemQrVO redeemQr, GiftRewardDetailPassData passData) {
        this.redeemQr = redeemQr;
        this.passData = passData;
    }

    /** The gift pass data, under the name the screen reads. */
    public GiftRewardDetailPassData getGiftDetail() {
        return passData;
    }

    public static RewardDetailArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RewardDetailArgs.class.getClassLoader());
        return new RewardDetailArgs((RedeemQrVO) bundle.getParcelable("redeem_qr"),
                (GiftRewardDetailPassData) bundle.getParcelable("gift_reward_detail"));
    }
}
