/*
 * One View.OnClickListener class serves several unrelated buttons. The constructor stores a kind
 * number and three untyped objects, and onClick switches on kind and casts owner, first and second
 * to the types that branch expects. Kind 1 toggles a stamp card's expanded section, kinds 2 and 4
 * open a date picker for profile editing or sign-up, kind 3 shares a referral code, kind 5 closes
 * a spin-wheel result dialog and moves on, and kind 6 closes a dialog and routes to a game-try
 * campaign. Callers must put the objects in the slots their kind reads, or the casts throw
 * ClassCastException; any kind outside 1 to 6 does nothing.
 */
package app.home.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;
import binding.ProfileEditBinding;
import S8.ReferBinding;
import app.startup.ObjectFactory;
import app.model.campaign.GamePlay;
import app.model.campaign.StampCard;
import app.notification2.SignUpFieldUpdateCallback;
import app.profile.ui.ActionHandler;
import app.splash.SplashCountdownTimer;
import app.di.PopularWebViewNavDirections;

import extensions.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.MainActivity;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.domain.feature.campaign.model.RewardType;
import com.garlelio.customer.domain.feature.general.model.GameTryCampaign;
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO;
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity;
import com.garlelio.customer.feature.home.HomeFragment;
import com.garlelio.customer.feature.profile.ProfileEditFragment;
import com.garlelio.customer.feature.profile.refer.ReferFragment;
import com.garlelio.customer.feature.signup.SignUpSecondFragment;
import com.garlelio.customer.feature.signup.SignupInputBox;
import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import datepicker.DatePickerHelper;

import androidx.appcompat.app.AppCompatDialog;

import holders.ProtectionConfig;

import logging.Logger;

import androidx.navigation.NavHostController;

import kotlin.text.StringsKt;

import logging.Logger2;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class ClickActionListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick; owner, first and second have no fixed type, and what each holds
    * depends entirely on this value.
    */
   public final int kind;
   public final Object owner;
   public final Object first;
   public final Object second;

   public ClickActionListener(Object owner, Object first, Object second, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      Object owner = this.owner;
      switch (kind) {
         case 1: {
            // Kind 1 slots: owner is the tapped StampCard, first the HomeFragment, second the
            // ProtectionConfig holding the card's views. Storing the card as the home view model's
            // state comes first, so a later reward claim (RewardActionHandler kind 0) reads this
            // card for its analytics event.
            StampCard stampCard = (StampCard) owner;
            LogInstrumentation.d("stampCardDetail", String.valueOf(stampCard));
            ((HomeFragment) first).getHomeViewModel().setHomeState(stampCard);
            ProtectionConfig protectionConfig = (ProtectionConfig) second;
            // The list's visibility before the change decides the direction, so every tap flips
            // the state.
            int visibility = ((RecyclerView) protectionConfig.recyclerView).getVisibility();
            RecyclerView recyclerView = (RecyclerView) protectionConfig.recyclerView;
            TextView summaryView = (TextView) protectionConfig.summaryView;
            ImageView arrowView = (ImageView) protectionConfig.arrowView;
            TextView toggleView = (TextView) protectionConfig.toggleView;
            CardView cardView = (CardView) protectionConfig.cardView;
            // 0 is View.VISIBLE, so an open card is collapsed: arrow at 90 degrees, summary and
            // list hidden. Any other value, such as GONE (8), falls through to the expand branch
            // with the arrow at -90 degrees.
            if (visibility == 0) {
               toggleView.setText(cardView.getContext().getString(2132017989));
               arrowView.setRotation(90.0f);
               ViewExtensionsKt.hide(summaryView);
               ViewExtensionsKt.hide(recyclerView);
               // Returning here keeps the collapse from running straight into the expand steps
               // below.
               return;
            }
            toggleView.setText(cardView.getContext().getString(2132017866));
            arrowView.setRotation(-90.0f);
            ViewExtensionsKt.show(summaryView);
            ViewExtensionsKt.show(recyclerView);
            return;
         }
         case 2: {
            // Kind 2 slots: owner is the ProfileEditFragment, first the Calendar that seeds the
            // picker, second the ProfileEditBinding that the ActionHandler receives with the
            // fragment for the picked date.
            ProfileEditFragment profileEditFragment = (ProfileEditFragment) owner;
            // The picker is attached to the fragment's child FragmentManager, so it belongs to
            // this fragment rather than to the activity.
            FragmentManager childFragmentManager = profileEditFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            String title = profileEditFragment.getString(2132017704);
            Calendar calendar = (Calendar) first;
            long timeInMillis = calendar.getTimeInMillis();
            DatePickerHelper.show(childFragmentManager, title, calendar.getTimeInMillis(), timeInMillis, new ActionHandler(0, (ProfileEditBinding) second, profileEditFragment));
            return;
         }
         case 3: {
            // Kind 3: first is a format string with one placeholder, filled with the referral code
            // currently shown in the binding. For example "Use my code %s" with code AB12 gives
            // "Use my code AB12".
            Object[] formatArgs = new Object[1];
            formatArgs[0] = ((ReferBinding) second).referralCode.getText().toString();
            String shareText = String.format((String) first, Arrays.copyOf(formatArgs, 1));
            ReferFragment referFragment = (ReferFragment) owner;
            referFragment.getClass();
            // ACTION_SEND with type text/plain is wrapped in a chooser, so the user picks the
            // sharing app each time.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            intent.setType("text/plain");
            referFragment.startActivity(Intent.createChooser(intent, referFragment.getString(2132017707)));
            return;
         }
         case 4: {
            // Kind 4 uses the slots in a different order from kind 2: first is the LayoutBinding
            // and second the Calendar. The date-of-birth field is validated before the picker
            // opens.
            SignupInputBox signupInputBox = SignupInputBox.DateBirth;
            SignUpSecondFragment signUpSecondFragment = (SignUpSecondFragment) owner;
            LayoutBinding layoutBinding = (LayoutBinding) first;
            signUpSecondFragment.validateInputs(layoutBinding, signupInputBox);
            FragmentManager childFragmentManager = signUpSecondFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            String title = signUpSecondFragment.getString(2132017704);
            Calendar calendar = (Calendar) second;
            long timeInMillis = calendar.getTimeInMillis();
            // The picked date goes to a SignUpFieldUpdateCallback built with kind 1, the same
            // binding and the fragment.
            DatePickerHelper.show(childFragmentManager, title, calendar.getTimeInMillis(), timeInMillis, new SignUpFieldUpdateCallback(1, layoutBinding, signUpSecondFragment));
            return;
         }
         case 5: {
            ((AppCompatDialog) owner).dismiss();
            TestSpinWheelFragment testSpinWheelFragment = (TestSpinWheelFragment) first;
            NavController navController = Q1_2.l(testSpinWheelFragment);
            // A NavHostController is popped through the instrumented NavigationController wrapper;
            // any other controller is popped directly.
            if (!(navController instanceof NavHostController)) {
               navController.popBackStack();
            } else {
               NavigationController.popBackStack((NavHostController) navController);
            }
            // A REWARD outcome opens the wallet by deep-link URI. Any other outcome opens a
            // transaction page through PopularWebViewNavDirections.
            if (((GamePlay) second).outcomeType == RewardType.REWARD) {
               Q1_2.l(testSpinWheelFragment).navigate(Uri.parse("https://cw-v2.wallet.example/my-wallet"));
            } else {
               Q1_2.l(testSpinWheelFragment).navigate(new PopularWebViewNavDirections("https://cw-v2.wallet.example/my-history/transactions", true, null, false));
            }
            return;
         }
         case 6: {
            ((AppCompatDialog) owner).dismiss();
            c_2.d = false;
            MainActivity mainActivity = (MainActivity) first;
            mainActivity.getClass();
            GameTryCampaign gameTryCampaign = (GameTryCampaign) second;
            Intrinsics.checkNotNullParameter(gameTryCampaign, "gameTryCampaign");
            Logger logger = Logger.instance;
            String gameType = gameTryCampaign.getGameType();
            Object[] logArgs = new Object[0];
            logger.getClass();
            Logger2.log(logArgs);
            mainActivity.setLastCampaignEvent(gameTryCampaign.getType());
            Logger2.log();
            String campaignId = gameTryCampaign.getCampaignId();
            // Lower-casing with Locale.ROOT keeps matching the same on every device locale.
            Locale locale = Locale.ROOT;
            String lowerCase = gameType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Routing by game type: anything containing "spin", such as "SpinWheel", goes to the
            // spin destination; exactly "survey" in any case goes to the survey deep link;
            // anything else, such as "SurveyQuiz", takes the campaign URL path.
            if (StringsKt.contains(lowerCase, "spin", false)) {
                Bundle bundle = new Bundle();
                // The campaign id must parse as an int here; a non-numeric id throws
                // NumberFormatException before any navigation. The bundle carries the id and the
                // "GameTryIssued" marker.
                bundle.putInt("campaignId", ExtensionsKt.orZero(Integer.valueOf(Integer.parseInt(campaignId))));
                bundle.putString("navigateGameTry", "GameTryIssued");
                mainActivity.getNavController().navigate(2131361961, bundle, null);
                return;
            } else {
                String lowerCaseType = gameType.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCaseType, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCaseType, "survey")) {
                    mainActivity.getNavController().navigate(Uri.parse("http://wallet.example/survey/" + Integer.parseInt(campaignId)));
                    return;
                } else {
                    String url = "https://game.wallet.example/campaigns/".concat(campaignId);
                    // This branch parses the id with Long.parseLong, so an id such as 3000000000
                    // works here but would throw in the two parseInt branches above.
                    DeepLinkingKt.navigateCampaign(mainActivity.getNavController(), url, Long.parseLong(campaignId), gameTryCampaign.getCampaignName(), gameType, (Integer) null, "GameTryIssued");
                    Logger2.log();
                    return;
                }
            }
         }
      }
   }
}
