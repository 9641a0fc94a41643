/*
 * Applies values from several home-screen data streams to HomeFragment's views. A single Function1
 * class takes a kind that picks the branch, and invoke casts the incoming value to that stream's
 * model. StateCollector builds one of these per kind and passes it to UiStateHandler.handle
 * together with each emitted UiState. The branches cover coin tier, notification count with the
 * launcher badge, popular-reward balances, flash-sale countdown, raffle tickets, and stamp cards
 * (any kind above 4). Several branches run checkNotNull on the fragment's bindingHolder, which
 * throws when the fragment has no binding. Every branch returns Unit.
 */
package app.home.actions;

import logging.Logger;
import timber.log.Timber;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.model.FlashSaleInfo;
import app.home.model.PopularReward;
import app.home.model.RewardVisibilities;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.transition.TransitionManager;

import cards.CardBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.domain.feature.home.model.raffle.CustomerRaffleTicket;
import com.garlelio.customer.feature.home.HomeFragment;

import app.binding.PageIndicatorBinding;

import feed.FeedAdapter;

import kotlin.jvm.functions.Function1;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

import model.CoinTier;

import counts.NotificationCounts;

import widgets.CountdownBinding;


public final class HomeUiUpdater implements Function1 {
   public final int kind;
   /**
    * The fragment whose binding, adapters and view models every branch reads and changes.
    */
   public final HomeFragment fragment;

   public HomeUiUpdater(HomeFragment homeFragment, int kind) {
      this.kind = kind;
      this.fragment = homeFragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            // The CoinTier's contents are not read. Its arrival alone reveals the tier label and
            // value and swaps the skeleton placeholder for the real content.
            Intrinsics.checkNotNullParameter((CoinTier) value, "coinTier");
            HomeFragment homeFragment = this.fragment;
            ViewExtensionsKt.show((TextView) HomeFragment.getBinding(homeFragment).coinTierHeader.coinTierLabel);
            PageIndicatorBinding viewBinding = (PageIndicatorBinding) homeFragment.bindingHolder;
            Intrinsics.checkNotNull(viewBinding);
            ViewExtensionsKt.show((TextView) ((PageIndicatorBinding) viewBinding).coinTierHeader.coinTierValue);
            // A null skeleton is skipped; the label and value are shown either way.
            SkeletonLayout skeletonLayout = homeFragment.getCoinSkeleton();
            if (skeletonLayout != null) {
               skeletonLayout.showOriginal();
            }
            return unit;
         }
         case 1: {
            NotificationCounts notificationCounts = (NotificationCounts) value;
            Intrinsics.checkNotNullParameter(notificationCounts, "data");
            HomeFragment homeFragment = this.fragment;
            int total = notificationCounts.total;
            // Total 0 hides the in-app badge with hideGone and clears the launcher badge with
            // count 0. Any other total, for example 5, shows "5" in the badge and sets the
            // launcher count to 5.
            if (total == 0) {
               ViewExtensionsKt.hideGone(HomeFragment.getBinding(homeFragment).notificationBadge);
               try {
                  // requireContext throws IllegalStateException when the fragment is not attached.
                  // The outer catch takes that and logs it, so a late count update does not crash.
                  Context context = homeFragment.requireContext();
                  try {
                     ShortcutBadger.applyCountOrThrow(context, 0);
                  } catch (ShortcutBadgeException e) {
                     // A ShortcutBadgeException means the launcher badge could not be applied. It
                     // is only logged, and only when DEBUG (level 3) logging is on for the
                     // "ShortcutBadger" tag.
                     if (Log.isLoggable("ShortcutBadger", 3)) {
                        LogInstrumentation.d("ShortcutBadger", "Unable to execute badge", e);
                     }
                  }
               } catch (Exception e) {
                  Logger.e(new Object[0]);
               }
            } else {
               ViewExtensionsKt.show(HomeFragment.getBinding(homeFragment).notificationBadge);
               PageIndicatorBinding viewBinding = (PageIndicatorBinding) homeFragment.bindingHolder;
               Intrinsics.checkNotNull(viewBinding);
               ((PageIndicatorBinding) viewBinding).notificationBadge.setText(String.valueOf(total));
               try {
                  Context context = homeFragment.requireContext();
                  try {
                     ShortcutBadger.applyCountOrThrow(context, total);
                  } catch (ShortcutBadgeException e) {
                     if (Log.isLoggable("ShortcutBadger", 3)) {
                        LogInstrumentation.d("ShortcutBadger", "Unable to execute badge", e);
                     }
                  }
               } catch (Exception e) {
                  Timber.Forest logger = Timber.Forest;
                  e.toString();
                  Object[] logArgs = new Object[0];
                  logger.getClass();
                  Logger.e(logArgs);
               }
            }
            return unit;
         }
         case 2: {
            // Kind 2: the value is a list of RewardVisibilities. Each non-null reward in the
            // article adapter's current list gets its remainingBalance from the first entry whose
            // perxRewardId equals the reward id. For example, reward 12 with entry (12, 3
            // remaining) gets 3, and reward 13 with no entry gets null, which clears any earlier
            // balance.
            List rewardVisibilityList = (List) value;
            Intrinsics.checkNotNullParameter(rewardVisibilityList, "list");
            HomeFragment homeFragment = this.fragment;
            List currentList = ((AsyncListDiffer) homeFragment.getArticleAdapter().items).getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            List<PopularReward> popularRewards = currentList;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(popularRewards, 10));
            for (PopularReward popularReward : popularRewards) {
               if (popularReward != null) {
                  Object match;
                  Iterator iterator = rewardVisibilityList.iterator();
                  while (true) {
                     if (!iterator.hasNext()) {
                        match = null;
                        break;
                     }
                     match = iterator.next();
                     // The scan stops at the first match, so a duplicate entry for the same id
                     // later in the list is ignored.
                     if (((RewardVisibilities) match).perxRewardId == popularReward.id) {
                        break;
                     }
                  }
                  RewardVisibilities rewardVisibilities = (RewardVisibilities) match;
                  // The shown items are changed in place, so the adapter only needs to redraw
                  // them.
                  popularReward.remainingBalance = rewardVisibilities != null ? rewardVisibilities.remainingRewards : null;
               }
               arrayList.add(popularReward != null ? unit : null);
            }
            // notifyChanged redraws the balances written into the shown items. The same list is not
            // submitted again: that would drop a newer list still being diffed (a member's, after log-in).
            if (!currentList.isEmpty()) {
               homeFragment.getGridAdapter().notifyChanged();
            }
            return unit;
         }
         case 3: {
            FlashSaleInfo flashSaleInfo = (FlashSaleInfo) value;
            Intrinsics.checkNotNullParameter(flashSaleInfo, "info");
            boolean available = flashSaleInfo.available;
            HomeFragment homeFragment = this.fragment;
            // An unavailable sale hides the whole flash-sale block. An available one sets the
            // title by whether it has started, shows "coming soon" only before the start and "view
            // detail" only after it, so exactly one of the two is visible.
            if (available) {
               PageIndicatorBinding binding = HomeFragment.getBinding(homeFragment);
               boolean started = flashSaleInfo.started;
               CountdownBinding resourceHolder = binding.countdown;
               if (!started) {
                  ((TextView) resourceHolder.titleView).setText(homeFragment.getString(2132017843));
               } else {
                  ((TextView) resourceHolder.titleView).setText(homeFragment.getString(2132017841));
               }
               View comingSoonView = (TextView) resourceHolder.comingSoonView;
               Intrinsics.checkNotNullExpressionValue(comingSoonView, "tvFlashSaleComingSoon");
               comingSoonView.setVisibility(!started ? 0 : 8);
               View viewDetailView = (TextView) resourceHolder.viewDetailView;
               Intrinsics.checkNotNullExpressionValue(viewDetailView, "tvFlashSaleViewDetail");
               viewDetailView.setVisibility(started ? 0 : 8);
               // Starts a transition on topContainer before the flash-sale block is shown, so its
               // appearance is animated.
               TransitionManager.beginDelayedTransition(((PageIndicatorBinding) homeFragment.bindingHolder).topContainer, null);
               ConstraintLayout flashSaleRoot = (ConstraintLayout) HomeFragment.getBinding(homeFragment).flashSale.root;
               Intrinsics.checkNotNullExpressionValue(flashSaleRoot, "getRoot(...)");
               ViewExtensionsKt.show(flashSaleRoot);
               // The countdown target comes from countDownStartFrom; the remaining time is
               // measured against the current clock at this moment.
               Calendar countDownCalendar = Calendar.getInstance();
               countDownCalendar.setTime(flashSaleInfo.countDownStartFrom);
               EasyCountDownTextview easyCountDownTextview = (EasyCountDownTextview) HomeFragment.getBinding(homeFragment).flashSale.countDownView;
               easyCountDownTextview.getClass();
               Calendar now = Calendar.getInstance();
               // The remaining milliseconds are split into days, hours, minutes and seconds with /
               // and %. For example, 90,061,000 ms gives 1 day, remainder 3,661,000; then 1 hour,
               // remainder 61,000; then 1 minute and 1 second.
               long remaining = countDownCalendar.getTimeInMillis() - now.getTimeInMillis();
               long days = remaining / 86400000L;
               long afterDays = remaining % 86400000L;
               long hours = afterDays / 3600000L;
               long afterHours = afterDays % 3600000L;
               long minutes = afterHours / 60000L;
               long seconds = afterHours % 60000L / 1000L;
               // The four parts are written to the view's fields and also passed to setTime, and
               // then the timer starts from them.
               easyCountDownTextview.setTime(easyCountDownTextview.days = (int) days, easyCountDownTextview.hours = (int) hours, easyCountDownTextview.minutes = (int) minutes, easyCountDownTextview.seconds = (int) seconds);
               easyCountDownTextview.startTimer();
            } else {
               ConstraintLayout flashSaleRoot = (ConstraintLayout) HomeFragment.getBinding(homeFragment).flashSale.root;
               Intrinsics.checkNotNullExpressionValue(flashSaleRoot, "getRoot(...)");
               ViewExtensionsKt.hide(flashSaleRoot);
            }
            return unit;
         }
         case 4: {
            CustomerRaffleTicket customerRaffleTicket = (CustomerRaffleTicket) value;
            Intrinsics.checkNotNullParameter(customerRaffleTicket, "raffle");
            HomeFragment homeFragment = this.fragment;
            CardBinding taggedHolder = ((PageIndicatorBinding) homeFragment.bindingHolder).promoCard;
            ConstraintLayout raffleRoot = taggedHolder.container;
            Intrinsics.checkNotNullExpressionValue(raffleRoot, "getRoot(...)");
            int rootVisibility = 0;
            // A count above 0 shows both the raffle card and its count text. A count of 0 sets
            // both to GONE (8). The text is set either way, so a card that was hidden shows the
            // current number when it reappears.
            boolean hasTickets = customerRaffleTicket.getCheckRaffleTicket().count > 0;
            if (!hasTickets) {
               rootVisibility = 8;
            }
            raffleRoot.setVisibility(rootVisibility);
            TextView countView = (TextView) taggedHolder.countView;
            Intrinsics.checkNotNullExpressionValue(countView, "tvRaffleTicketCount");
            countView.setVisibility(customerRaffleTicket.getCheckRaffleTicket().count > 0 ? 0 : 8);
            countView.setText(String.valueOf(customerRaffleTicket.getCheckRaffleTicket().count));
            TransitionManager.beginDelayedTransition(((PageIndicatorBinding) homeFragment.bindingHolder).topContainer, null);
            return unit;
         }
         default: {
            // Kinds 5 and above: stamp cards. An empty list changes nothing, so a section already
            // on screen stays as it was. A non-empty list shows the section, submits the cards to
            // the feed adapter and animates topContainer.
            List stampCards = (List) value;
            Intrinsics.checkNotNullParameter(stampCards, "stampCards");
            if (!stampCards.isEmpty()) {
               HomeFragment homeFragment = this.fragment;
               ViewExtensionsKt.show(HomeFragment.getBinding(homeFragment).stampSection);
               ((FeedAdapter) homeFragment.feedAdapter()).submitList(stampCards);
               PageIndicatorBinding viewBinding = (PageIndicatorBinding) homeFragment.bindingHolder;
               Intrinsics.checkNotNull(viewBinding);
               TransitionManager.beginDelayedTransition(viewBinding.topContainer, null);
            }
            return unit;
         }
      }
   }
}
