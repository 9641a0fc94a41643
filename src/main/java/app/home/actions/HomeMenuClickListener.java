/*
 * Handles taps on the home screen's menu entries. One listener class serves many buttons, and the
 * int passed at construction picks the branch in onClick. Each branch opens a web path through the
 * fragment's openUrl, navigates by destination id or directions, or calls a fragment helper. Most
 * branches then send one or two analytics events through the fragment's shared view model.
 * Everything is read from the HomeFragment at click time, so the listener keeps no state beyond
 * its kind and fragment references.
 */
package app.home.actions;

import android.app.NotificationManager;
import android.net.Uri;
import android.view.View;

import androidx.core.os.BundleKt;
import com.google.android.gms.internal.measurement.Q1_2;

import analytics.TrackEventKt;

import app.di.PopularWebViewNavDirections;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.garlelio.customer.feature.home.HomeFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import uistate.SuccessState;
import uistate.UiState;

/**
 * Kind values 0 to 14 map to fixed branches. Any other value, including a negative one, falls to
 * the default branch, which calls openRewards with no id.
 */
public final class HomeMenuClickListener implements View.OnClickListener {
    // Selects which home menu entry this listener handles.
    public final int kind;
    /**
     * Host fragment that supplies the resources, view models, navigation and helpers for every
     * branch.
     */
    public final HomeFragment fragment;

    /**
     * The fragment comes first and the kind second, the reverse of the field order.
     */
    public HomeMenuClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // Each case returns at its end, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                // Cases 0, 1, 4, 7 and 10 read their target path from string resources. Cases 2
                // and 6 pass literal relative paths to openUrl.
                String string = homeFragment.getString(2132017699);
                // Throws at once if getString ever returned null, instead of handing null to
                // openUrl.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Every openUrl call in this listener passes true as the second argument except
                // case 10, which passes false.
                homeFragment.openUrl(string, true);
                // Each of these menu taps sends a YM_SV_ event followed by a YM_BTC_ event. Both
                // carry an empty property map and false as the last flag.
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_RewardListing", MapsKt.emptyMap(), false);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_BTC_Rewards", MapsKt.emptyMap(), false);
                return;
            case 1:
                String string2 = homeFragment.getString(2132017609);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                homeFragment.openUrl(string2, true);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_BrandListing", MapsKt.emptyMap(), false);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_BTC_Brands", MapsKt.emptyMap(), false);
                return;
            case 2:
                homeFragment.openUrl("campaigns", true);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_CampaignListing", MapsKt.emptyMap(), false);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_BTC_Campaigns", MapsKt.emptyMap(), false);
                return;
            case 3:
                // Navigates by destination id with a one-entry bundle. The bundle's key is itself
                // read from a string resource and its value is the literal gift_reward. The null
                // third argument means no navigation options.
                Q1_2.l(homeFragment).navigate(2131362620, BundleKt.bundleOf(new Pair(homeFragment.getString(2132017632), "gift_reward")), null);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_BTC_Gift", MapsKt.emptyMap(), false);
                return;
            case 4:
                String string3 = homeFragment.getString(2132017710);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                homeFragment.openUrl(string3, true);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_LuckyDraw", MapsKt.emptyMap(), false);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_BTC_LuckyDraw", MapsKt.emptyMap(), false);
                return;
            case 5:
                // Opens the transaction history address in the web-view destination. No analytics
                // event is sent for this entry.
                Q1_2.l(homeFragment).navigate(new PopularWebViewNavDirections("https://web.app.example/my-history/transactions", true, null, false));
                return;
            case 6:
                homeFragment.openUrl("rewards?type=special-offers", true);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_BTC_SpecialOffer", MapsKt.emptyMap(), false);
                return;
            case 7:
                String string4 = homeFragment.getString(2132017649);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                homeFragment.openUrl(string4, true);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_Leaderboard", MapsKt.emptyMap(), false);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_BTC_Leaderboard", MapsKt.emptyMap(), false);
                return;
            case 8:
                // Reads the current snapshot of the raffle ticket state flow. Any state other than
                // SuccessState makes the tap a no-op, and no event is tracked.
                UiState state = (UiState) homeFragment.getHomeViewModel().getRaffleTicketStateFlow().getValue();
                if (!(state instanceof SuccessState)) {
                    return;
                }
                // The success payload is serialized to JSON with Gson and percent-encoded by
                // Uri.encode, so characters such as '/' cannot split the path. For example,
                // {"a":1} becomes %7B%22a%22%3A1%7D.
                String encode = Uri.encode(GsonInstrumentation.toJson(new Gson(), ((SuccessState) state).data));
                // The encoded JSON becomes the last path segment of an internal deep link, which
                // is handed to the shared deep-link handler.
                DeepLinkingKt.handleDeepLinkDefault(Q1_2.l(homeFragment), Uri.parse("http://go/sheet/raffle-ticket/" + encode), true, null, 12);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_BTC_RaffleTicket", MapsKt.emptyMap(), false);
                return;
            case 9:
                // Cases 9, 11 and 12 navigate to fixed destinations with no arguments and track
                // nothing.
                Q1_2.l(homeFragment).navigate(2131362534, null, null);
                return;
            case 10:
                String string5 = homeFragment.getString(2132017633);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                homeFragment.openUrl(string5, false);
                return;
            case 11:
                Q1_2.l(homeFragment).navigate(2131362617, null, null);
                return;
            case 12:
                // Opening this destination also cancels every notification the app has posted,
                // through the NotificationManager held by the fragment.
                Q1_2.l(homeFragment).navigate(2131362639, null, null);
                ((NotificationManager) homeFragment.notificationManager.getValue()).cancelAll();
                return;
            case 13:
                // Cases 13 and 14 and the default branch use dedicated fragment helpers instead of
                // openUrl, and each sends only its YM_SV_ event.
                homeFragment.openBrand(null);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_BrandListing", MapsKt.emptyMap(), false);
                return;
            case 14:
                HomeFragment.openCwSite(homeFragment);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_CampaignListing", MapsKt.emptyMap(), false);
                return;
            default:
                homeFragment.openRewards(null);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_RewardListing", MapsKt.emptyMap(), false);
                return;
        }
    }
}
