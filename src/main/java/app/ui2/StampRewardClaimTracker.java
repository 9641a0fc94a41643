package app.ui2;

import analytics.TrackEventKt;

import app.model.campaign.StampCardDetail;

import com.garlelio.customer.feature.campaign.StampCampaignFragment;
import com.garlelio.customer.feature.general.GeneralViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * The claim event of a stamp card reward, sent with the card's details: DialogInitializer's
 * default kind, moved out of that merged class. secondary is the reward's id, primary its name.
 */
public final class StampRewardClaimTracker implements Function1<Object, Unit> {
    public final StampCampaignFragment source;
    public final Object secondaryAction;
    public final Object primaryAction;

    public StampRewardClaimTracker(StampCampaignFragment source, Object secondary, Object primary) {
        this.source = source;
        this.secondaryAction = secondary;
        this.primaryAction = primary;
    }

    @Override
    public final Unit invoke(Object arg) {
        Object src = this.source;
        Object secondary = this.secondaryAction;
        Object primary = this.primaryAction;
        Unit unit = Unit.INSTANCE;
        StampCardDetail data = (StampCardDetail) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        final StampCampaignFragment stampCampaignFragment = (StampCampaignFragment) src;
        final GeneralViewModel generalViewModel = (GeneralViewModel) stampCampaignFragment.getGeneralViewModel();
        final Pair[] pairArr = new Pair[7];
        pairArr[0] = new Pair<String, String>("campaign_id", String.valueOf(data.campaignId));

        // A null campaign name is sent as an empty string, so every pair has a non-null
        // value.
        String campaignName = data.campaignName;
        if (campaignName == null) {
            campaignName = "";
        }
        pairArr[1] = new Pair<String, String>("campaign_name", campaignName);
        List stamps = data.stamps;
        pairArr[2] = new Pair<String, String>("received_stamps", String.valueOf(stamps.size()));
        // Both this value and received_stamps are the size of the stamps list. For three
        // stamps, both send "3".
        pairArr[3] = new Pair<String, String>("current_stamp_slot", String.valueOf(stamps.size()));
        // Here secondary is read as the reward id and primary as the reward name, both
        // Strings.
        pairArr[4] = new Pair<String, String>("reward_id", (String) secondary);
        pairArr[5] = new Pair<String, String>("reward_name", (String) primary);
        pairArr[6] = new Pair<String, String>("claim_source", "Stamp Details");
        TrackEventKt.trackEvent(generalViewModel, "YM_BTC_ClaimStampReward", MapsKt.mapOf(pairArr), false);
        return unit;
    }
}
