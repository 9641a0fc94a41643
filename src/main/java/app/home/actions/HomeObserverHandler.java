/*
 * Holds the callbacks the home screen wires to its adapters and state observers, as one Function1
 * whose kind, fixed at construction, picks the branch in invoke. Item branches (brand, stamp card,
 * banner, campaign, reward) turn the tapped model into navigation and analytics. Several
 * destinations are gated on the home view model's login flag, and when the user is logged out they
 * call c_2.v with a pair of ClickHandler callbacks instead. Data branches push popular content or
 * slider items into the fragment's adapters, reveal the original layouts behind skeletons, and
 * toggle section and empty-state visibility.
 */
package app.home.actions;

import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.navigation.NavController;
import com.google.android.gms.internal.measurement.Q1_2;

import analytics.TrackEventKt;

import app.di.NoOpAction;
import app.di.PerxCampaignWebViewNavDirections;
import app.di.PopularWebViewNavDirections;
import app.model.campaign.StampCard;

import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.internal.measurement.B1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.domain.feature.home.model.PopularCampaign;
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO;
import com.garlelio.customer.feature.home.HomeFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import app.binding.PageIndicatorBinding;

import extensions.ExtensionsKt;

import homeui.HomeSliderAdapter;

import kotlin.jvm.functions.Function1;

import app.home.model.HomePopularVO;
import app.home.model.PopularBrand;
import app.home.model.PopularReward;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.contextmenu.MiscUtils;

import kotlin.text.StringsKt;

public final class HomeObserverHandler implements Function1 {
    // Selects which home screen callback merged into this class runs.
    public final int kind;
    public final HomeFragment fragment;

    /**
     * The fragment comes first and the kind second, matching HomeMenuClickListener.
     */
    public HomeObserverHandler(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns this Unit instance.
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            // A brand tap opens the brand by merchantId, while the event reports the brand's own
            // id and name.
            case 0:
                PopularBrand it = (PopularBrand) obj;
                Intrinsics.checkNotNullParameter(it, "item");
                homeFragment.openBrand(String.valueOf(it.merchantId));
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_BrandDetail", MapsKt.mapOf(new Pair("brand_id", String.valueOf(it.id)), new Pair("brand_name", it.name)), false);
                return unit;
            case 1:
                StampCard card = (StampCard) obj;
                Intrinsics.checkNotNullParameter(card, "it");
                // For a stamp card tap, the campaign id is put in a Bundle under campaign_id and
                // sent to a fixed destination id. The getClass call makes a null controller throw
                // NullPointerException before navigation.
                NavController navController = Q1_2.l(homeFragment);
                navController.getClass();
                Bundle bundle = new Bundle();
                bundle.putInt("campaign_id", card.campaignId);
                navController.navigate(2131361957, bundle, null);
                return unit;
            case 2:
                StampCard card2 = (StampCard) obj;
                // The card is handed to the home view model as its new state. Nothing is navigated
                // or tracked.
                homeFragment.getHomeViewModel().setHomeState(card2);
                return unit;
            case 3:
                StrapiContentVO banner = (StrapiContentVO) obj;
                Intrinsics.checkNotNullParameter(banner, "banner");
                // Logs the whole banner, via its string form, at debug level before routing.
                LogInstrumentation.d("bannerVo", String.valueOf(banner));
                String str = banner.redirectUri;
                // Banner routing tests redirectUri in a fixed order, and the first match wins. The
                // order is 'events' (ignoring case), then the c_2.q check, then 'spin-the-wheel'
                // and 'survey' (both case-sensitive), then a generic deep link. For example, a URI
                // containing both 'Events' and 'survey' takes the events branch.
                if (StringsKt.contains(str, "events", true)) {
                    if (homeFragment.getHomeViewModel().isLoggedIn()) {
                        Q1_2.l(homeFragment).navigate(new PopularWebViewNavDirections(str, true, null, false));
                    } else {
                        // Logged-out users trigger c_2.v with ClickHandler kinds 11 and 12 plus
                        // NoOpAction. Each gated branch below uses its own pair of kinds: 13/14,
                        // 15/16 and 18/19.
                        com.bumptech.glide.c_2.v(homeFragment.requireContext(), new ClickHandler(homeFragment, 11), new ClickHandler(homeFragment, 12), NoOpAction.INSTANCE);
                    }
                } else if (com.bumptech.glide.c_2.q(str)) {
                    if (homeFragment.getHomeViewModel().isLoggedIn()) {
                        NavController deepLinkNav = Q1_2.l(homeFragment);
                        // The target is the redirect with 'deeplink' appended directly, with no
                        // separator, so "x/42" becomes "x/42deeplink".
                        String concat = str.concat("deeplink");
                        // If B1_2.o returns text, that text must be a decimal number, because
                        // Long.parseLong throws NumberFormatException otherwise. A null result is
                        // passed through orZero.
                        String idText = B1_2.o(str);
                        deepLinkNav.navigate(new PerxCampaignWebViewNavDirections(concat, null, null, null, ExtensionsKt.orZero(idText != null ? Long.valueOf(Long.parseLong(idText)) : null)));
                    } else {
                        com.bumptech.glide.c_2.v(homeFragment.requireContext(), new ClickHandler(homeFragment, 13), new ClickHandler(homeFragment, 14), NoOpAction.INSTANCE);
                    }
                } else if (StringsKt.contains(str, "spin-the-wheel", false)) {
                    if (homeFragment.getHomeViewModel().isLoggedIn()) {
                        String spinId = B1_2.o(str);
                        // When B1_2.o yields no string the tap does nothing. Otherwise the string
                        // is appended to the spin-wheel link and navigated as a Uri.
                        if (spinId != null) {
                            Q1_2.l(homeFragment).navigate(Uri.parse("http://app.example/spin-wheel/".concat(spinId)));
                        }
                    } else {
                        com.bumptech.glide.c_2.v(homeFragment.requireContext(), new ClickHandler(homeFragment, 15), new ClickHandler(homeFragment, 16), NoOpAction.INSTANCE);
                    }
                } else if (StringsKt.contains(str, "survey", false)) {
                    if (homeFragment.getHomeViewModel().isLoggedIn()) {
                        String surveyId = B1_2.o(str);
                        if (surveyId != null) {
                            Q1_2.l(homeFragment).navigate(Uri.parse("http://app.example/survey/".concat(surveyId)));
                        }
                    } else {
                        com.bumptech.glide.c_2.v(homeFragment.requireContext(), new ClickHandler(homeFragment, 18), new ClickHandler(homeFragment, 19), NoOpAction.INSTANCE);
                    }
                } else {
                    // Any other URI goes to the default deep-link handler. It receives the login
                    // flag itself and a BannerExternalLinkAction built from the banner.
                    DeepLinkingKt.handleDeepLinkDefault(Q1_2.l(homeFragment), Uri.parse(str), homeFragment.getHomeViewModel().isLoggedIn(), new BannerExternalLinkAction(homeFragment, banner), 8);
                }
                return unit;
            case 4:
                PopularCampaign it2 = (PopularCampaign) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                homeFragment.getClass();
                String str2 = it2.campaignType;
                long j = it2.id;
                // Builds the route from campaignType and the id through MiscUtils.appendLong.
                // Stamp, quiz, survey and progress have their own prefixes. Game and every other
                // type, raffle included, use campaign-welcome/.
                String concat2 = str2.equals("stamp") ? MiscUtils.appendLong(j, "stamp/") : str2.equals("quiz") ? MiscUtils.appendLong(j, "quiz/") : str2.equals("survey") ? MiscUtils.appendLong(j, "survey/") : str2.equals("progress") ? MiscUtils.appendLong(j, "progress/") : str2.equals("game") ? MiscUtils.appendLong(j, "campaign-welcome/") : MiscUtils.appendLong(j, "campaign-welcome/");
                if (homeFragment.getHomeViewModel().isLoggedIn()) {
                    String str3 = it2.gameType;
                    String str4 = it2.numberOfTries;
                    // numberOfTries arrives as text and is converted with toIntOrNull, so a value
                    // like "3x" becomes null instead of throwing. The same conversion is repeated
                    // for navigateCampaign.
                    LogInstrumentation.d("fromHome", str2 + " " + str3 + " " + (str4 != null ? StringsKt.toIntOrNull(str4) : null));
                    // Raffle campaigns skip the computed route and open the web campaigns address
                    // with the id formatted in. Locale.ENGLISH keeps %d in ASCII digits whatever
                    // the device locale.
                    if (str2.equals("raffle")) {
                        String format = String.format(Locale.ENGLISH, "https://web.app.example/campaigns/%d", Arrays.copyOf(new Object[]{Long.valueOf(j)}, 1));
                        Q1_2.l(homeFragment).navigate(new PopularWebViewNavDirections(format, false, null, false));
                    } else {
                        DeepLinkingKt.navigateCampaign(Q1_2.l(homeFragment), concat2, j, str2, str3, str4 != null ? StringsKt.toIntOrNull(str4) : null, null);
                    }
                } else {
                    com.bumptech.glide.c_2.v(homeFragment.requireContext(), new ClickHandler(homeFragment, 9), new ClickHandler(homeFragment, 10), NoOpAction.INSTANCE);
                }
                // The detail event is sent whether or not the user was logged in and navigated.
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_CampaignDetail", MapsKt.mapOf(new Pair("campaign_id", String.valueOf(j)), new Pair("campaign_name", it2.getTitle()), new Pair("campaign_type", str2), new Pair("game_campaign_type", it2.gameType)), false);
                return unit;
            case 5:
                PopularReward item = (PopularReward) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                long j2 = item.id;
                homeFragment.openRewards(j2);
                TrackEventKt.trackEvent(homeFragment.getSharedViewModel(), "YM_SV_RewardDetail", MapsKt.mapOf(new Pair("reward_id", String.valueOf(j2)), new Pair("reward_name", item.title)), false);
                return unit;
            case 6:
                Boolean it3 = (Boolean) obj;
                // The Boolean is stored only when the shared view model reports
                // come_from_deeplink. Otherwise preferenceRequested keeps its previous value.
                if (Intrinsics.areEqual(homeFragment.getSharedViewModel().getComeFromScreen(), "come_from_deeplink")) {
                    homeFragment.preferenceRequested = it3;
                }
                return unit;
            case 7:
                HomePopularVO data = (HomePopularVO) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                // When popular data arrives, the pull-to-refresh spinner is stopped first and then
                // each of the three sections is filled.
                HomeFragment.getBinding(homeFragment).swipeRefresh.setRefreshing(false);
                homeFragment.getListAdapter().submitList(data.popularBrand);
                // A section becomes VISIBLE (0) when its list is non-empty and GONE (8) otherwise.
                // The expression isEmpty() ^ true is the negation of isEmpty().
                PageIndicatorBinding viewBindingHolder = (PageIndicatorBinding) homeFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder);
                ((PageIndicatorBinding) viewBindingHolder).brandsSection.setVisibility(data.popularBrand.isEmpty() ^ true ? 0 : 8);
                // Each skeleton getter may return null, in which case that showOriginal step is
                // skipped.
                Skeleton skeleton = homeFragment.getRewardsSkeletonAdapter();
                if (skeleton != null) {
                    skeleton.showOriginal();
                }
                ((CampaignCardAdapter) homeFragment.horizontalAdapter.getValue()).submitList(data.popularCampaign);
                PageIndicatorBinding viewBindingHolder2 = (PageIndicatorBinding) homeFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder2);
                ((PageIndicatorBinding) viewBindingHolder2).campaignsSection.setVisibility(data.popularCampaign.isEmpty() ^ true ? 0 : 8);
                Skeleton skeleton2 = homeFragment.getBrandsSkeletonAdapter();
                if (skeleton2 != null) {
                    skeleton2.showOriginal();
                }
                homeFragment.getGridAdapter().submitList(data.popularReward);
                PageIndicatorBinding viewBindingHolder3 = (PageIndicatorBinding) homeFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder3);
                ((PageIndicatorBinding) viewBindingHolder3).rewardsSection.setVisibility(data.popularReward.isEmpty() ^ true ? 0 : 8);
                Skeleton skeleton3 = homeFragment.getOffersSkeletonAdapter();
                if (skeleton3 != null) {
                    skeleton3.showOriginal();
                }
                // The empty-state view shows only when all three lists are empty. One non-empty
                // list is enough to hide it.
                if (data.popularBrand.isEmpty() && data.popularCampaign.isEmpty() && data.popularReward.isEmpty()) {
                    PageIndicatorBinding viewBindingHolder4 = (PageIndicatorBinding) homeFragment.bindingHolder;
                    Intrinsics.checkNotNull(viewBindingHolder4);
                    ViewExtensionsKt.visible((LinearLayout) ((PageIndicatorBinding) viewBindingHolder4).emptyState.root);
                } else {
                    PageIndicatorBinding viewBindingHolder5 = (PageIndicatorBinding) homeFragment.bindingHolder;
                    Intrinsics.checkNotNull(viewBindingHolder5);
                    ViewExtensionsKt.gone((LinearLayout) ((PageIndicatorBinding) viewBindingHolder5).emptyState.root);
                }
                return unit;
            case 8:
                // In this branch the String is only null-checked and never displayed. Visibility
                // is recomputed from what the adapters already hold, so content from an earlier
                // successful load stays shown.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                HomeFragment.getBinding(homeFragment).swipeRefresh.setRefreshing(false);
                PageIndicatorBinding viewBindingHolder6 = (PageIndicatorBinding) homeFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder6);
                ((PageIndicatorBinding) viewBindingHolder6).brandsSection.setVisibility(homeFragment.getListAdapter().getItemCount() != 0 ? 0 : 8);
                PageIndicatorBinding viewBindingHolder7 = (PageIndicatorBinding) homeFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder7);
                ((PageIndicatorBinding) viewBindingHolder7).campaignsSection.setVisibility(((CampaignCardAdapter) homeFragment.horizontalAdapter.getValue()).getItemCount() == 0 ? 8 : 0);
                PageIndicatorBinding viewBindingHolder8 = (PageIndicatorBinding) homeFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder8);
                ((PageIndicatorBinding) viewBindingHolder8).rewardsSection.setVisibility(homeFragment.getGridAdapter().getItemCount() == 0 ? 8 : 0);
                return unit;
            default:
                List data2 = (List) obj;
                Intrinsics.checkNotNullParameter(data2, "data");
                // Any kind not listed above, negatives included, treats the argument as the slider
                // list. The adapter's items are replaced wholesale and then refresh is called.
                HomeSliderAdapter sliderAdapter = (HomeSliderAdapter) homeFragment.sliderAdapter();
                sliderAdapter.getClass();
                sliderAdapter.items = data2;
                sliderAdapter.refresh();
                // The slider skeleton stays in place while the list is empty, so an empty result
                // keeps the placeholder showing.
                if (!data2.isEmpty()) {
                    SkeletonLayout skeletonLayout = homeFragment.skeletonLayout;
                    if (skeletonLayout != null) {
                        skeletonLayout.showOriginal();
                    }
                }
                return unit;
        }
    }
}
