/*
 * Immutable snapshot of a stamp card: its grid size, the lists of reward positions, outcomes,
 * stamps and sticker slots, a DisplayProperties2 of images, an expiry string, and optional
 * campaign and merchant details. The constructor enforces non-null on state, the four lists and
 * displayProperties; the other reference fields, including the boxed merchantId, are stored
 * unchecked. equals, hashCode and toString each cover all eighteen fields in declaration order, so
 * a new field has to be added to all three and to the constructor.
 */
package app.model.campaign;

import app.contextmenu.MiscUtils;
import app.util.DialogUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StampCardDetail {
    public final int id;
    public final String state;
    public final int campaignId;
    public final int cols;
    public final int rows;
    /**
     * Stored exactly as passed; nothing in this class checks that totalSlots matches cols times
     * rows.
     */
    public final int totalSlots;
    public final List rewardPositions;
    public final List outcomes;
    public final List stamps;
    public final String expiresAt;
    public final DisplayProperties2 displayProperties;
    public final List stickerSlots;
    public final String campaignName;
    public final String campaignDesc;
    public final String campaignTermsAndConditions;
    /**
     * Boxed so that an absent merchant can be held as null; Intrinsics.areEqual compares two
     * Integer values by value, not by identity.
     */
    public final Integer merchantId;
    public final String merchantName;
    public final String merchantImage;

    public StampCardDetail(int id, String state, int campaignId, int cols, int rows, int totalSlots, List rewardPositions, List outcomes, List stamps, String expiresAt, DisplayProperties2 displayProperties, List stickerSlots, String campaignName, String campaignDesc, String campaignTermsAndConditions, Integer merchantId, String merchantName, String merchantImage) {
        // Fails fast on a null for any of the six required references before any field is
        // assigned; the string fields after displayProperties and expiresAt are not checked.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(rewardPositions, "rewardPositions");
        Intrinsics.checkNotNullParameter(outcomes, "outcomes");
        Intrinsics.checkNotNullParameter(stamps, "stamps");
        Intrinsics.checkNotNullParameter(displayProperties, "displayProperties");
        Intrinsics.checkNotNullParameter(stickerSlots, "stickerSlots");
        this.id = id;
        this.state = state;
        this.campaignId = campaignId;
        this.cols = cols;
        this.rows = rows;
        this.totalSlots = totalSlots;
        this.rewardPositions = rewardPositions;
        this.outcomes = outcomes;
        this.stamps = stamps;
        this.expiresAt = expiresAt;
        this.displayProperties = displayProperties;
        this.stickerSlots = stickerSlots;
        this.campaignName = campaignName;
        this.campaignDesc = campaignDesc;
        this.campaignTermsAndConditions = campaignTermsAndConditions;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.merchantImage = merchantImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StampCardDetail)) return false;
        StampCardDetail stampCardDetail = (StampCardDetail) obj;
        int id = stampCardDetail.id;
        if (this.id != id) return false;
        String state = stampCardDetail.state;
        if (!Intrinsics.areEqual(this.state, state)) return false;
        int campaign_id = stampCardDetail.campaignId;
        if (this.campaignId != campaign_id) return false;
        int cols = stampCardDetail.cols;
        if (this.cols != cols) return false;
        int rows = stampCardDetail.rows;
        if (this.rows != rows) return false;
        int total_slots = stampCardDetail.totalSlots;
        if (this.totalSlots != total_slots) return false;
        List reward_positions = stampCardDetail.rewardPositions;
        if (!Intrinsics.areEqual(this.rewardPositions, reward_positions)) return false;
        List outcomes = stampCardDetail.outcomes;
        if (!Intrinsics.areEqual(this.outcomes, outcomes)) return false;
        List stamps = stampCardDetail.stamps;
        if (!Intrinsics.areEqual(this.stamps, stamps)) return false;
        String expires_at = stampCardDetail.expiresAt;
        if (!Intrinsics.areEqual(this.expiresAt, expires_at)) return false;
        DisplayProperties2 displayProperties = stampCardDetail.displayProperties;
        // Delegates to DisplayProperties2.equals, so two cards built with separate but identical
        // image sets still compare equal.
        if (!Intrinsics.areEqual(this.displayProperties, displayProperties)) return false;
        List stickerSlots = stampCardDetail.stickerSlots;
        if (!Intrinsics.areEqual(this.stickerSlots, stickerSlots)) return false;
        String campaign_name = stampCardDetail.campaignName;
        if (!Intrinsics.areEqual(this.campaignName, campaign_name)) return false;
        String campaign_desc = stampCardDetail.campaignDesc;
        if (!Intrinsics.areEqual(this.campaignDesc, campaign_desc)) return false;
        String campaign_terms_and_conditions = stampCardDetail.campaignTermsAndConditions;
        if (!Intrinsics.areEqual(this.campaignTermsAndConditions, campaign_terms_and_conditions)) return false;
        Integer merchant_id = stampCardDetail.merchantId;
        if (!Intrinsics.areEqual(this.merchantId, merchant_id)) return false;
        String merchant_name = stampCardDetail.merchantName;
        if (!Intrinsics.areEqual(this.merchantName, merchant_name)) return false;
        String merchant_image = stampCardDetail.merchantImage;
        if (!Intrinsics.areEqual(this.merchantImage, merchant_image)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer and state prefix of the hash: each int step is result*31 + next. Because cols is
        // followed by three more multiplies by 31, cards that differ only in cols by one differ in
        // this intermediate value by 31*31*31 = 29791.
        int result = ((((MiscUtils.hashCombine(this.id * 31, 31, this.state) + this.campaignId) * 31 + this.cols) * 31 + this.rows) * 31 + this.totalSlots) * 31;
        result = MiscUtils.hashCombineList(this.rewardPositions, result, 31);
        result = MiscUtils.hashCombineList(this.outcomes, result, 31);
        result = MiscUtils.hashCombine(MiscUtils.hashCombineList(this.stamps, result, 31), 31, this.expiresAt);
        // displayProperties is required non-null by the constructor, so its hashCode is called
        // directly, with no null branch.
        result = (this.displayProperties.hashCode() + result) * 31;
        result = MiscUtils.hashCombineList(this.stickerSlots, result, 31);
        // the optional campaign and merchant fields may be null
        result = (result + (this.campaignName == null ? 0 : this.campaignName.hashCode())) * 31;
        result = (result + (this.campaignDesc == null ? 0 : this.campaignDesc.hashCode())) * 31;
        result = (result + (this.campaignTermsAndConditions == null ? 0 : this.campaignTermsAndConditions.hashCode())) * 31;
        result = (result + (this.merchantId == null ? 0 : this.merchantId.hashCode())) * 31;
        result = (result + (this.merchantName == null ? 0 : this.merchantName.hashCode())) * 31;
        // The last field is added without a trailing multiply, matching the pattern used in the
        // other model classes here.
        return result + (this.merchantImage != null ? this.merchantImage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The nested displayProperties and each list element print through their own toString, so
        // the output shows the full DisplayProperties text and every stamp, outcome and slot.
        return DialogUtils.finish(new StringBuilder("StampCardDetail(id=").append(this.id).append(", state=").append(this.state).append(", campaignId=").append(this.campaignId).append(", cols=").append(this.cols).append(", rows=").append(this.rows).append(", totalSlots=").append(this.totalSlots).append(", rewardPositions=").append(this.rewardPositions).append(", outcomes=").append(this.outcomes).append(", stamps=").append(this.stamps).append(", expiresAt=").append(this.expiresAt).append(", displayProperties=").append(this.displayProperties).append(", stickerSlots=").append(this.stickerSlots).append(", campaignName=").append(this.campaignName).append(", campaignDesc=").append(this.campaignDesc).append(", campaignTermsAndConditions=").append(this.campaignTermsAndConditions).append(", merchantId=").append(this.merchantId).append(", merchantName=").append(this.merchantName).append(", merchantImage="), this.merchantImage, ")");
    }
}
