/*
 * Bundles the three lists behind a home popular section (brands, campaigns and rewards), kept by
 * reference as passed in; none of them may be null.
 */
package app.home.model;

import java.util.List;

import app.contextmenu.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomePopularVO {

    public final List popularBrand;
    public final List popularCampaign;
    public final List popularReward;

    public HomePopularVO(List popularBrand, List popularCampaign, List popularReward) {
        Intrinsics.checkNotNullParameter(popularBrand, "popularBrand");
        Intrinsics.checkNotNullParameter(popularCampaign, "popularCampaign");
        Intrinsics.checkNotNullParameter(popularReward, "popularReward");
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
        // Two instances are equal when each pair of lists is equal, which for List means the same
        // elements in the same order.
        return Intrinsics.areEqual(this.popularBrand, that.popularBrand) && Intrinsics.areEqual(this.popularCampaign, that.popularCampaign) && Intrinsics.areEqual(this.popularReward, that.popularReward);
    }

    public final int hashCode() {
        // The hash folds popularBrand first, then popularCampaign through
        // MiscUtils.hashCombineList, then adds popularReward; the constructor's null checks let
        // the first and last lists call hashCode directly.
        int hash = this.popularBrand.hashCode() * 31;
        return this.popularReward.hashCode() + MiscUtils.hashCombineList(this.popularCampaign, hash, 31);
    }

    public final String toString() {
        return "HomePopularVO(popularBrand=" + popularBrand + ", popularCampaign=" + popularCampaign + ", popularReward=" + popularReward + ')';
    }
}
