package click;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import app.binding.RewardDetailsBinding;
import app.di.GiftRewardConfirmDirections;

import com.garlelio.customer.domain.feature.gift.model.RewardDetail;
import com.garlelio.customer.domain.feature.gift.model.VoucherType;
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;
import com.garlelio.customer.feature.gift.RewardDetailsFragment;
import com.garlelio.customer.feature.gift.vos.GiftReceiverVO;
import com.garlelio.customer.feature.gift.vos.GiftRewardDetailPassData;
import com.garlelio.customer.feature.gift.vos.GiftRewardPassData;
import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import common.WebViewHelpers;

/**
 * The reward detail's button (app.click.ClickDispatcher's case 2, moved out): with gift pass data
 * it goes on to the gift confirm screen, otherwise to the voucher's redeem QR.
 */
public final class ButtonClickListener implements View.OnClickListener {
   public final int kind;
   public final Object owner;
   public final Object payload;

   public ButtonClickListener(int kind, Object owner, Object payload) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void onClick(View it) {
      Object payload = this.payload;
      Object owner = this.owner;
      switch (kind) {
         case 2: {
            RewardDetailsFragment fragment = (RewardDetailsFragment) owner;
            // With gift pass data the tap continues the gift flow. Without it, this screen is
            // popped and the voucher screen is opened.
            if (fragment.getRewardDetailArgs().passData != null) {
               NavController navController = Q1_2.l(fragment);
               GiftRewardDetailPassData passData = fragment.getRewardDetailArgs().passData;
               GiftReceiverVO receiver = passData != null ? passData.getGiftReceiverVO() : null;
               RewardDetail rewardDetail = fragment.getRewardDetailViewModel().rewardDetail;
               GiftRewardPassData giftRewardPassData = new GiftRewardPassData(receiver, null, rewardDetail);
               navController.navigate(new GiftRewardConfirmDirections(giftRewardPassData, "screen"));
            } else {
               NavController navController = Q1_2.l(fragment);
               // A TrackedNavController is popped through NavigationController.popBackStack. Other
               // controllers are popped directly with s().
               if (!(navController instanceof NavHostController)) {
                  navController.popBackStack();
               } else {
                  NavigationController.popBackStack((NavHostController) navController);
               }
               LogInstrumentation.d("rewardDetail", String.valueOf(fragment.getRewardDetailViewModel().rewardDetail));
               // redeemQr is changed in place here, before it is passed into the voucher request
               // below.
               RedeemQrVO redeemQrVO = fragment.getRewardDetailArgs().redeemQr;
               if (redeemQrVO != null) {
                  String rewardName = ((RewardDetailsBinding) payload).rewardNameInput.getText().toString();
                  redeemQrVO.setRewardName(rewardName);
               }
               RedeemQrVO redeemQrVO2 = fragment.getRewardDetailArgs().redeemQr;
               if (redeemQrVO2 != null) {
                  RewardDetail rewardDetail2 = fragment.getRewardDetailViewModel().rewardDetail;
                  // String.valueOf on a null Integer gives the four-character text "null", so
                  // merchantId becomes "null" when no reward detail is loaded.
                  redeemQrVO2.setMerchantId(String.valueOf(rewardDetail2 != null ? Integer.valueOf(rewardDetail2.getMerchantId()) : null));
               }
               NavController navController2 = Q1_2.l(fragment);
               RedeemQrVO redeemQr = fragment.getRewardDetailArgs().redeemQr;
               RewardDetail rewardDetail3 = fragment.getRewardDetailViewModel().rewardDetail;
               VoucherType voucherType;
               // The voucher type falls back to QR when the detail or its type is missing.
               if (rewardDetail3 == null || (voucherType = rewardDetail3.getVoucherType()) == null) {
                  voucherType = VoucherType.QR;
               }
               RewardDetail rewardDetail4 = fragment.getRewardDetailViewModel().rewardDetail;
               String voucherCode = rewardDetail4 != null ? rewardDetail4.getVoucherCode() : null;
               navController2.navigate(WebViewHelpers.newVoucherRequest(redeemQr, voucherType, voucherCode, "rewardDetailNative", 2));
            }
            return;
         }
      }
   }
}
