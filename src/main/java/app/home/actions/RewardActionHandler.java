/*
 * Handles a three-argument reward callback, with the fragment and a kind fixed at construction.
 * Only kind 0 does any work. For a stamp reward claimed on the home screen, it sends an analytics
 * event when the home view model holds a current stamp card. It then navigates with the request
 * that WebViewHelpers.newVoucherRequest builds from a RedeemQrVO tagged "stampHome".
 */
package app.home.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.model.campaign.StampCard;
import common.WebViewHelpers;

import analytics.TrackEventKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.home.model.RaffleTicket;
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment;
import com.garlelio.customer.feature.campaign.StampCampaignFragment;
import com.garlelio.customer.feature.cyvirel.vos.RedeemQrVO;
import com.garlelio.customer.feature.home.HomeFragment;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import stateutils.FlowCollectorUtils;

import uistate.UiState;

public final class RewardActionHandler implements Function3 {
   public final int kind;
   public final Fragment fragment;

   public RewardActionHandler(int kind, Fragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Unit unit = Unit.INSTANCE;
      Fragment fragment = this.fragment;
      switch (this.kind) {
         case 0: {
            // Kind 0 arguments: first is an Integer that is unboxed, so null throws
            // NullPointerException; second is the reward name; third is the reward id as a decimal
            // string, for example "1045", which becomes 1045L below.
            int intValue = (Integer) first;
            String rewardName = (String) second;
            String rewardId = (String) third;
            Intrinsics.checkNotNullParameter(rewardName, "rewardName");
            Intrinsics.checkNotNullParameter(rewardId, "rewardId");
            HomeFragment homeFragment = (HomeFragment) fragment;
            // The state is the stamp card last tapped through ClickActionListener kind 1. When it
            // is null only the analytics event is skipped; navigation still happens.
            StampCard stampCard = homeFragment.getHomeViewModel().getHomeState();
            if (stampCard != null) {
               // Every event value is a string: the campaign id and stamp count go through
               // String.valueOf, and campaign_name is sent empty.
               TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_BTC_ClaimStampReward", MapsKt.mapOf(new Pair[]{new Pair("campaign_id", String.valueOf(stampCard.campaignId)), new Pair("campaign_name", ""), new Pair("received_stamps", String.valueOf(stampCard.stamps)), new Pair("current_stamp_slot", String.valueOf(stampCard.stamps)), new Pair("reward_id", rewardId), new Pair("reward_name", rewardName), new Pair("claim_source", "Home")}), false);
            }
            // A reward id that is not a valid long throws NumberFormatException here, after the
            // event has already been sent.
            Q1_2.l(homeFragment).navigate(WebViewHelpers.newVoucherRequest(new RedeemQrVO(intValue, Long.parseLong(rewardId), rewardName, "stampHome"), null, (String) null, (String) null, 30));
            return unit;
         }
         case 1: {
            // Moved out to app.sheets.RaffleTicketRowAdapter, the raffle sheet's rows.
            return unit;
         }
         default: {
            // Moved out to app.home.actions.StampRewardClaimHandler, the stamp card screen's rewards.
            return unit;
         }
      }
   }
}
