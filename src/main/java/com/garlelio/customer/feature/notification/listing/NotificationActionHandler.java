/*
 * Kotlin callbacks that the notification list calls with an item. NotificationActionHandler routes
 * a notification to a screen, marks it read, or updates selection state, all through the fragment
 * and its view model. NotificationActionObserver pushes listing actions into a shared flow from
 * the view model's scope. Routing checks the deep link first, then the extra data type, then
 * further link keywords, and the first match wins.
 */
package com.garlelio.customer.feature.notification.listing;

import logging.Logger;

import app.notification.DeeplinkAction;

import common.WebViewHelpers;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;


import rating.RatingReviewUtils;


import app.date.DateFormatter;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;


import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class NotificationActionHandler implements Function1 {
    /**
     * 0 routes and marks the notification passed in, 1 stores its checked flag, and any other
     * value refetches the checked notifications.
     */
    public final int switchId;
    public final NotificationFragment fragment;

    public NotificationActionHandler(NotificationFragment notificationFragment, int switchId) {
        this.switchId = switchId;
        fragment = notificationFragment;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.switchId) {
            case 0:
                NotificationFragment fragment = this.fragment;

                final CustomerNotification notification = (CustomerNotification) item;

                current:
                {

                    // While a refresh is pending, a notification is neither logged, marked read
                    // nor opened, and the call still returns Unit.
                    if (fragment.pendingRefresh) {
                        break current;
                    }

                    LogInstrumentation.d("notiDetail", String.valueOf(notification));

                    String str = notification.readAt;
                    // Only unread items are marked, so opening one again keeps its first read
                    // time; the stamp is the device's current time in the pattern above.
                    if (str == null) {
                        String strFormatDateTime = DateFormatter.format(new Date(), "yyyy-MM-dd HH:mm:ss");
                        NotificationListViewModel viewModel = fragment.getNotificationViewModel();
                        String id = notification.id;
                        String type = notification.type;
                        viewModel.markAsReadSingle(id, strFormatDateTime, type);
                    }
                    String deepLink = notification.deepLink;
                    // Case is ignored here. A link holding "notification_popup" does not reach
                    // this branch, because "notification" is followed by "_" rather than "s".
                    if (StringsKt.contains(deepLink, "notifications", true)) {

                        String detailsId = notification.id;
                        LogInstrumentation.d("detailId", String.valueOf(detailsId));
                        String deeplinkUrl = "http://go/notifications/" + notification.id;

                        DeepLinkingKt.handleDeepLinkDefault(Q1_2.l(fragment), Uri.parse(deeplinkUrl), true, null, 12);
                        return Unit.INSTANCE;
                    }

                    if (StringsKt.contains(deepLink, "notification_popup", true)) {
                        RatingReviewUtils ratingReviewUtils = fragment.ratingReviewUtils;
                        // If injection has not yet filled the field, this throws
                        // UninitializedPropertyAccessException; the following throw null is never
                        // reached.
                        if (ratingReviewUtils == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ratingReviewUtils");
                            throw null;
                        }
                        ratingReviewUtils.showPopup(notification);
                        return Unit.INSTANCE;
                    }

                    // Route by the type stored in the extra data
                    CustomerNotification.ExtraData extraData = notification.extraData;
                    String type = extraData.type;
                    // Exact, case-sensitive comparison, so "raffle" does not match and falls
                    // through to the later link checks.
                    if (Intrinsics.areEqual(type, "Raffle")) {
                        NavDirections directions = WebViewHelpers.newGiftWebParams(deepLink, false, null, true, 4);
                        Q1_2.l(fragment).navigate(directions);
                    } else if (Intrinsics.areEqual(type, "Campaign_try_issued")) {
                        // The campaign id string is reused as the game id by all three game
                        // branches below.
                        String gameType = extraData.gameType;
                        String gameId = extraData.campaignId;
                        boolean isSpinGame = false;

                        // check game type from notification
                        if (gameType != null) {
                            gameType = gameType.toLowerCase(Locale.ROOT);
                            // The lowercasing lets "Spin", "SPIN_WHEEL" and "lucky-spin" all count
                            // as spin games.
                            if (StringsKt.contains(gameType, "spin", false)) {
                                isSpinGame = true;
                            }
                        }

                        if (isSpinGame) {
                            NavController navController = Q1_2.l(fragment);
                            // A null id becomes 0, while a non-numeric id makes parseInt throw
                            // NumberFormatException.
                            int campaignId = gameId != null ? Integer.parseInt(gameId) : 0;
                            Bundle bundle = new Bundle();
                            bundle.putInt("campaignId", campaignId);
                            bundle.putString("navigateGameTry", "GameTryIssued");
                            navController.navigate(2131361961, bundle, null);
                            return Unit.INSTANCE;
                        }

                        // gameType is already lowercased above, so this equals it; the survey test
                        // is an exact match, so "survey_v2" takes the campaign branch.
                        String gameTypeLower = null;
                        if (gameType != null) {
                            gameTypeLower = gameType.toLowerCase(Locale.ROOT);
                        }

                        if (Intrinsics.areEqual(gameTypeLower, "survey")) {
                            Integer surveyId = gameId != null ? Integer.valueOf(Integer.parseInt(gameId)) : null;
                            Q1_2.l(fragment).navigate(Uri.parse("http://app.example/survey/" + surveyId));

                        } else {
                            // For gameId "7" this opens ".../campaigns/7" and passes 7L as the
                            // campaign id; a null id gives a null Long.
                            String gameUrl = "https://games.shop.example/campaigns/" + gameId;

                            Long campaignId = gameId != null ? Long.valueOf(Long.parseLong(gameId)) : null;
                            DeepLinkingKt.navigateCampaign(Q1_2.l(fragment), gameUrl, campaignId, extraData.campaignName, extraData.gameType, null, "GameTryIssued");
                            Logger.d(new Object[0]);
                        }

                    } else {
                        LogInstrumentation.d("deepLink", deepLink);
                        // Only this keyword check ignores case; the spin-the-wheel, survey and
                        // rewards checks below are case-sensitive.
                        if (StringsKt.contains(deepLink, "events", true)) {
                            NavDirections directions = WebViewHelpers.newGiftWebParams(deepLink, true, null, false, 12);
                            Q1_2.l(fragment).navigate(directions);
                        } else {
                            if (com.bumptech.glide.c_2.q(deepLink)) {
                                // The link itself plus the suffix "deeplink" serves as the id
                                // passed on with the request.
                                String linkId = deepLink.concat("deeplink");
                                String idString_ = B1_2.o(deepLink);
                                // When B1_2.o returns null the product id falls back to 0L; a
                                // non-numeric result makes parseLong throw.
                                Long productId = idString_ != null ? Long.valueOf(Long.parseLong(idString_)) : null;
                                NavDirections directions = WebViewHelpers.newAmountRequest(28, productId != null ? productId : 0L, linkId);
                                Q1_2.l(fragment).navigate(directions);
                            } else if (StringsKt.contains(deepLink, "spin-the-wheel", false)) {
                                String gameId = B1_2.o(deepLink);

                                // If no id is found in the link, nothing is opened and the call
                                // still returns Unit.
                                if (gameId != null) {
                                    Q1_2.l(fragment).navigate(Uri.parse("http://app.example/spin-wheel/" + gameId));
                                }
                            } else if (StringsKt.contains(deepLink, "survey", false)) {
                                String surveyId = B1_2.o(deepLink);
                                if (surveyId != null) {
                                    Q1_2.l(fragment).navigate(Uri.parse("http://app.example/survey/" + surveyId));
                                }
                            } else if (StringsKt.contains(deepLink, "rewards", false)) {
                                // Rewards deeplink handling
                                Logger.d(new Object[0]);

                                String rewardId = extraData.voucherId;
                                // With a voucher id the view model loads the voucher details
                                // instead of opening a link; without one, default link handling
                                // runs with DeeplinkAction variant 0.
                                if (rewardId != null) {
                                    fragment.getNotificationViewModel().getVoucherDetail(Long.parseLong(rewardId));
                                } else {
                                    DeepLinkingKt.handleDeepLinkDefault(Q1_2.l(fragment), Uri.parse(deepLink), true, new DeeplinkAction(fragment, notification, 0), 8);
                                }
                            } else {
                                // Any link that matched no keyword above goes to default handling,
                                // this time with DeeplinkAction variant 1.
                                DeepLinkingKt.handleDeepLinkDefault(Q1_2.l(fragment), Uri.parse(deepLink), true, new DeeplinkAction(fragment, notification, 1), 8);
                            }
                        }
                    }

                }

                // Reached after every branch that did not return early, including the skip while a
                // refresh is pending.
                return Unit.INSTANCE;
            case 1:
                CustomerNotification updatedNotification = (CustomerNotification) item;
                NotificationFragment fragment2 = this.fragment;
                // Saves the new checked flag for this one notification, then observeState is
                // called again so the screen picks up the change.
                fragment2.getNotificationViewModel().updateNotificationSingleChecked(updatedNotification.id, updatedNotification.isChecked);
                fragment2.observeState();
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) item;
                NotificationFragment fragment3 = this.fragment;
                // The Boolean argument is not read; the view model reloads the checked
                // notifications and the fragment observes state again.
                fragment3.getNotificationViewModel().fetchCheckedNotifications();
                fragment3.observeState();
                return Unit.INSTANCE;
        }
    }
}
