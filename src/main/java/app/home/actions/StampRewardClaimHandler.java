package app.home.actions;

import app.ui2.StampRewardClaimTracker;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.gift.model.VoucherType;
import com.garlelio.customer.feature.campaign.StampCampaignFragment;
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;

import common.WebViewHelpers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import statehandling.UiStateHandler;

import uistate.UiState;

/**
 * A reward of the stamp card screen used: RewardActionHandler's default kind, moved out of that
 * merged binder. Sends the claim event with the card's details and opens the reward's QR for the
 * counter. first is the voucher id, second the reward's name, third its id.
 */
public final class StampRewardClaimHandler {
   public final StampCampaignFragment fragment;

   public StampRewardClaimHandler(StampCampaignFragment fragment) {
      this.fragment = fragment;
   }

   public final Object bind(Object first, Object second, Object third) {
      Unit unit = Unit.INSTANCE;
      StampCampaignFragment fragment = this.fragment;
      int intValue = (Integer) first;
      String name = (String) second;
      String id = (String) third;
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(id, "id");
      LogInstrumentation.d("reward", id + " " + name);
      StampCampaignFragment stampCampaignFragment = (StampCampaignFragment) fragment;
      // This reads the state flow's current value once instead of collecting it, so only the
      // state at tap time is seen.
      UiStateHandler.handle((UiState) stampCampaignFragment.getViewModel().getState().getValue(), null, new StampRewardClaimTracker(stampCampaignFragment, id, name), null, 11);
      Q1_2.l(stampCampaignFragment).navigate(WebViewHelpers.newVoucherRequest(new RedeemQrVO(intValue, Long.parseLong(id), name, "stampHome"), VoucherType.QR, (String) null, (String) null, 30));
      return unit;
   }
}
