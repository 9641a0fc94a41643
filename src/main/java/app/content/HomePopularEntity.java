package app.content;

import java.util.List;

import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class HomePopularEntity {
	public final long tableId;
	public final List popularBrand;
	public final List popularCampaign;
	public final List popularReward;

	public HomePopularEntity(long tableId, List popularBrand, List popularCampaign, List popularReward) {
		// The three lists must be non-null, while tableId accepts any value, including 0 and
		// negatives.
		Intrinsics.checkNotNullParameter(popularBrand, "popularBrand");
		Intrinsics.checkNotNullParameter(popularCampaign, "popularCampaign");
		Intrinsics.checkNotNullParameter(popularReward, "popularReward");
		this.tableId = tableId;
		this.popularBrand = popularBrand;
		this.popularCampaign = popularCampaign;
		this.popularReward = popularReward;
	}

	/**
	 * All four fields take part, and the lists compare by their own equals, so element order
	 * matters for any List whose equals is order-sensitive.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HomePopularEntity)) {
			return false;
		}
		HomePopularEntity homePopularEntity = (HomePopularEntity) other;
		return this.tableId == homePopularEntity.tableId &&
				Intrinsics.areEqual(this.popularBrand, homePopularEntity.popularBrand) &&
				Intrinsics.areEqual(this.popularCampaign, homePopularEntity.popularCampaign) &&
				Intrinsics.areEqual(this.popularReward, homePopularEntity.popularReward);
	}

	@Override
	public final int hashCode() {
		// The tableId is folded to an int by xoring its high and low 32 bits and is then
		// multiplied by 31. Brand and campaign are then combined, and reward is added last. For
		// tableId 1, the seed is 1 * 31 = 31.
		return this.popularReward.hashCode() +
				MiscUtils.hashCombineList(
						this.popularCampaign,
						MiscUtils.hashCombineList(
								this.popularBrand,
								((int) (this.tableId ^ (this.tableId >>> 32))) * 31,
								31),
						31);
	}

	@Override
	public final String toString() {
		return "HomePopularEntity(tableId=" + this.tableId +
				", popularBrand=" + this.popularBrand +
				", popularCampaign=" + this.popularCampaign +
				", popularReward=" + this.popularReward + ")";
	}
}
