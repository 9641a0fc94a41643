package app.home.model;

import java.util.List;

import app.contextmenu.MiscUtils;
import zb.h_2;

public final class HomePopularVO {

    public final List popularBrand;
    public final List popularCampaign;
    public final List popularReward;

    public HomePopularVO(List popularBrand, List popularCampaign, List popularReward) {
        h_2.f(popularBrand, "popularBrand");
        h_2.f(popularCampaign, "popularCampaign");
        h_2.f(popularReward, "popularReward");
        this.popularBrand = popularBrand;
        this.popularCampaign = popularCampaign;
        this.popularReward = popularReward;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomePopularVO)) {
            return false;
        }
        HomePopularVO that = (HomePopularVO) other;
        // List equality depends on element order, so the same items in a different order are not
        // equal.
        return h_2.a(this.popularBrand, that.popularBrand) && h_2.a(this.popularCampaign, that.popularCampaign) && h_2.a(this.popularReward, that.popularReward);
    }

    public final int hashCode() {
        int hash = this.popularBrand.hashCode() * 31;
        // The brand hash is scaled by 31 and combined with the campaign list through
        // MiscUtils.hashCombineList, then the reward hash is added. This keeps the field order
        // brand, campaign, reward.
        return this.popularReward.hashCode() + MiscUtils.hashCombineList(this.popularCampaign, hash, 31);
    }

    public final String toString() {
        return "HomePopularVO(popularBrand=" + popularBrand + ", popularCampaign=" + popularCampaign + ", popularReward=" + popularReward + ')';
    }
}
