package app.home.actions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.faltenreich.skeletonlayout.SkeletonLayoutUtils;
import com.garlelio.customer.feature.home.HomeFragment;

import app.binding.PageIndicatorBinding;
import feed.FeedAdapter;
import homeui.HomeSliderAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home screen's small callbacks and lazy builders, chosen by kind (HomeFragment called it
 * homeui.HomeCallback):
 * <ul>
 * <li>login-required dialogs (com.bumptech.glide.c_2.v): the first callback (kinds 0, 9, 11, 13,
 * 15, 18, 20, 22) opens sign-up, the second (kinds 1, 10, 12, 14, 16, 19, 21, 23) opens log-in,
 * as DeepLinkingKt's prompt does; kind 1, offered for the deep link kept until log-in, hands that
 * link to the log-in screen; kind 2, that dialog's third callback, does nothing;</li>
 * <li>the "more" tile at the end of a popular list: kind 3 opens the brand listing, 6 the campaign
 * listing, 7 the reward listing;</li>
 * <li>lazy values: 4 the notification manager, 8 the banner slider adapter, 17 the brand list
 * adapter, 24 the campaign list adapter, 25 the reward list adapter, 26 the stamp card adapter;
 * nothing reads kind 5's value, which is Unit;</li>
 * <li>the popular lists' states: 28 (loading) puts a skeleton over each of the three lists; 27
 * (idle) does nothing.</li>
 * </ul>
 * Built without arguments it is the overlay icon's click listener, which only takes the tap.
 */
public final class ClickHandler implements Function0, View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public ClickHandler() {
        this.kind = -1;
        this.fragment = null;
    }

    public ClickHandler(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
            case 9:
            case 11:
            case 13:
            case 15:
            case 18:
            case 20:
            case 22:
                NavHostFragment.findNavController(fragment).navigate(2131362783, null, null);
                return unit;
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putString("previous_deeplink", fragment.getSharedViewModel().getGeneralRepository().getDeepLink());
                NavHostFragment.findNavController(fragment).navigate(2131362534, bundle, null);
                return unit;
            }
            case 10:
            case 12:
            case 14:
            case 16:
            case 19:
            case 21:
            case 23:
                NavHostFragment.findNavController(fragment).navigate(2131362534, null, null);
                return unit;
            case 3:
                fragment.openBrand(null);
                return unit;
            case 4:
                return fragment.requireContext().getSystemService(Context.NOTIFICATION_SERVICE);
            case 6:
                fragment.openInfoPage();
                return unit;
            case 7:
                fragment.openRewards(null);
                return unit;
            case 8:
                return new HomeSliderAdapter(new HomeObserverHandler(fragment, 3));
            case 17:
                return new ThumbnailAdapter(new HomeObserverHandler(fragment, 0), new ClickHandler(fragment, 3));
            case 24:
                return new CampaignCardAdapter(fragment.getResources().getDisplayMetrics(), new HomeObserverHandler(fragment, 4), new ClickHandler(fragment, 6));
            case 25:
                return new ArticleCardAdapter(new HomeObserverHandler(fragment, 5), new ClickHandler(fragment, 7));
            case 26:
                return new FeedAdapter(new HomeObserverHandler(fragment, 1));
            case 28: {
                PageIndicatorBinding binding = (PageIndicatorBinding) fragment.bindingHolder;
                // Each skeleton is made once per fragment, as the coin skeleton is, and shown again
                // on later loads.
                if (fragment.getRewardsSkeletonAdapter() == null) {
                    fragment.setRewardsSkeletonAdapter(SkeletonLayoutUtils.applySkeleton(binding.thumbnailList, 2131558568, 3));
                }
                if (fragment.getBrandsSkeletonAdapter() == null) {
                    fragment.setBrandsSkeletonAdapter(SkeletonLayoutUtils.applySkeleton(binding.campaignList, 2131558569, 3));
                }
                if (fragment.getOffersSkeletonAdapter() == null) {
                    fragment.setOffersSkeletonAdapter(SkeletonLayoutUtils.applySkeleton(binding.articleList, 2131558570, 3));
                }
                fragment.getRewardsSkeletonAdapter().showSkeleton();
                fragment.getBrandsSkeletonAdapter().showSkeleton();
                fragment.getOffersSkeletonAdapter().showSkeleton();
                return unit;
            }
            default:
                return unit;
        }
    }
}
