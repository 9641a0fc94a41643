/*
 * An immutable campaign record: an id, name, description, terms, expiry text, its Merchant2 and a
 * CampaignConfig that may be null. equals, hashCode and toString cover all seven fields in
 * constructor order. toString prints the id under the label id.
 */
package app.model.campaign;

import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignDetail {
    public final int campaignDetailId;
    public final CampaignConfig config;
    public final String description;
    public final String expiredAt;
    public final Merchant2 merchant;
    public final String name;
    public final String termsAndConditions;

    public CampaignDetail(int campaignDetailId, String name, String description, String termsAndConditions, String expiredAt, Merchant2 merchant, CampaignConfig config) {
        this.campaignDetailId = campaignDetailId;
        this.name = name;
        this.description = description;
        this.termsAndConditions = termsAndConditions;
        this.expiredAt = expiredAt;
        this.merchant = merchant;
        this.config = config;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignDetail)) {
            return false;
        }
        CampaignDetail campaignDetail = (CampaignDetail) obj;
        // Every field goes through Intrinsics.areEqual, so any field may be null on either side
        // and two nulls compare equal. A single mismatch returns false.
        if (this.campaignDetailId != campaignDetail.campaignDetailId || !Intrinsics.areEqual(this.name, campaignDetail.name) || !Intrinsics.areEqual(this.description, campaignDetail.description) || !Intrinsics.areEqual(this.termsAndConditions, campaignDetail.termsAndConditions) || !Intrinsics.areEqual(this.expiredAt, campaignDetail.expiredAt) || !Intrinsics.areEqual(this.merchant, campaignDetail.merchant) || !Intrinsics.areEqual(this.config, campaignDetail.config)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The chain starts at id times 31. name, description, termsAndConditions and expiredAt are
        // then passed in turn to MiscUtils.hashCombine with 31.
        int hashCombine = MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(this.campaignDetailId * 31, 31, this.name), 31, this.description), 31, this.termsAndConditions), 31, this.expiredAt);
        // merchant is hashed without a null check, so a merchant must be present here, while a
        // null config adds 0.
        return ((this.merchant.hashCode() + hashCombine) * 31) + (this.config == null ? 0 : this.config.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CampaignDetail(id=" + this.campaignDetailId + ", name=" + this.name + ", description=" + this.description + ", termsAndConditions=" + this.termsAndConditions + ", expiredAt=" + this.expiredAt + ", merchant=" + this.merchant + ", config=" + this.config + ")";
    }
}
