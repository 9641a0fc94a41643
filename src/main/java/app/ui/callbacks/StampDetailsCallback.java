package app.ui.callbacks;

import adapter.RewardAdapter;
import adapter.StickerAdapter;

import analytics.TrackEventKt;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.StampCampaignBinding;
import app.model.campaign.StampCardDetail;
import app.model.campaign.StampOutcome;
import app.model.campaign.StickerSlot;

import cards.CustomerNotificationDao;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.R;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;
import com.garlelio.customer.components.StampCampaignInfoProgress;
import com.garlelio.customer.feature.campaign.StampCampaignFragment;
import com.garlelio.customer.feature.general.GeneralViewModel;

import comparators.ItemComparator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The stamp card screen's details, shown once they load: CallbackDispatcher's case 9, moved out of
 * that merged class. Fills the merchant, expiry, campaign and progress, the sticker grid and the
 * rewards, and sends the screen's tracking event.
 */
public final class StampDetailsCallback implements Function1<Object, Unit> {
    public final StampCampaignFragment target;

    public StampDetailsCallback(StampCampaignFragment target) {
        this.target = target;
    }

    @Override
    public Unit invoke(Object obj) {
        // This is the fallback campaign_name sent with the tracking event when the campaign name
        // is null.
        String str = "";
        Object receiver = this.target;
        StampCardDetail data = (StampCardDetail) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        StampCampaignFragment stampCampaignFragment = (StampCampaignFragment) receiver;
        ViewBinding skeletonBinding = stampCampaignFragment.getBinding();
        // The skeleton is stopped before the real content is filled in, so the placeholder
        // does not cover it.
        Intrinsics.checkNotNull(skeletonBinding);
        ((StampCampaignBinding) skeletonBinding).skeleton.showOriginal();
        ViewBinding contentBinding = stampCampaignFragment.getBinding();
        Intrinsics.checkNotNull(contentBinding);
        StampCampaignBinding stampCampaignBinding = (StampCampaignBinding) contentBinding;
        CircleImageView merchantImage = stampCampaignBinding.merchantImage;
        String merchantImageUrl = data.merchantImage;
        t1_2.p(merchantImage, String.valueOf(merchantImageUrl));
        stampCampaignBinding.merchantName.setText(data.merchantName);
        String expiresAt = stampCampaignFragment.requireContext().getString(R.string.expires_at, data.expiresAt);
        TextView textView = stampCampaignBinding.expiresAt;
        textView.setText(expiresAt);
        String campaignName = data.campaignName;
        stampCampaignBinding.campaignName.setText(campaignName);
        String campaignDesc = data.campaignDesc;
        // A null description clears the text view instead of converting the text.
        Spanned campaignDescText = campaignDesc != null ? B1_2.z(campaignDesc) : null;
        stampCampaignBinding.campaignDesc.setText(campaignDescText);
        StampCampaignInfoProgress stampProgress = stampCampaignBinding.stampProgress;
        CustomerNotificationDao customerNotificationDao = stampProgress.binding;
        if (customerNotificationDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout rootLayout = (ConstraintLayout) customerNotificationDao.rootLayout;
        // The progress root is hidden before new card data is set on the stamp progress
        // view.
        ViewExtensionsKt.hide(rootLayout);
        // String.valueOf turns a null image URL or merchant name into the text "null"
        // rather than passing null on.
        String progressImage = String.valueOf(merchantImageUrl);
        String merchantName = String.valueOf(data.merchantName);
        List stamps = data.stamps;
        int stampCount = stamps.size();
        int totalSlots = data.totalSlots;
        List rewardPositions = data.rewardPositions;
        String expiryDate = data.expiresAt;
        stampProgress.bindStampCard(new StampCampaignInfoProgress.StampCardData(progressImage, merchantName, expiryDate, totalSlots, stampCount, rewardPositions));
        RecyclerView stickerList = stampCampaignBinding.stickerList;
        Context context = stampCampaignFragment.requireContext();
        // The number of grid columns comes from data.rows.
        stickerList.setLayoutManager(new GridLayoutManager(context, data.rows));
        List stickerSlots = data.stickerSlots;
        ((StickerAdapter) stampCampaignFragment.getStickerAdapter()).submitList(stickerSlots);
        ArrayList rewardOutcomes = new ArrayList();
        // Only the leading run of outcomes whose type matches "Reward" is collected,
        // because the first non-matching outcome ends the scan. For types [Reward, Reward,
        // Coupon, Reward], only the first two are kept.
        for (Object outcome : data.outcomes) {
            if (!StringsKt.equals(((StampOutcome) outcome).modularizableType, "Reward", false)) {
                break;
            }
            rewardOutcomes.add(outcome);
        }
        // The rewards are sorted after filtering, so the sort never brings back outcomes
        // that the leading-run scan dropped.
        List sortedRewards = CollectionsKt.sortedWith(rewardOutcomes, new ItemComparator(19));
        ((RewardAdapter) stampCampaignFragment.getRewardAdapter()).submitList(sortedRewards);
        // 0 and 8 are View.VISIBLE and View.GONE, so the reward section takes no space
        // when no reward outcome was collected.
        stampCampaignBinding.rewardSection.setVisibility(!sortedRewards.isEmpty() ? 0 : 8);
        ArrayList activeStickers = new ArrayList();
        Iterator stickerIterator = stickerSlots.iterator();
        while (true) {
            if (!stickerIterator.hasNext()) {
                break;
            }
            Object next = stickerIterator.next();
            if (((StickerSlot) next).isActiveSticker) {
                activeStickers.add(next);
            }
        }
        int activeStickerCount = activeStickers.size();
        // This logs the stamp count next to the number of active sticker slots, and the
        // two can differ. For 4 stamps and 2 active slots, it reads "current 4 received
        // Stamps 2".
        LogInstrumentation.d("eventData", "current " + stamps.size() + " received Stamps " + activeStickerCount);
        GeneralViewModel generalViewModel = (GeneralViewModel) stampCampaignFragment.getGeneralViewModel();
        Pair pair = new Pair("campaign_id", String.valueOf(data.campaignId));
        if (campaignName != null) {
            str = campaignName;
        }
        // Both received_stamps and current_stamp_slot are sent as the size of the stamps
        // list. For 3 stamps, both values are "3".
        TrackEventKt.trackEvent(generalViewModel, "YM_SV_StampDetails", MapsKt.mapOf(pair, new Pair("campaign_name", str), new Pair("received_stamps", String.valueOf(stamps.size())), new Pair("current_stamp_slot", String.valueOf(stamps.size()))), false);
        return Unit.INSTANCE;
    }
}
