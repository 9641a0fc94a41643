/*
 * An immutable value that holds one campaign's wheel setup: its id, the title, description and
 * button texts with their colours, the list of wedges, the pointer and background images, the two
 * outcome text sets and the header colours. equals, hashCode and toString all walk the twelve
 * fields, so a new field must be added to each of them to keep equal objects hashing alike. Only
 * wedges is checked for null when the object is built, and headerColor and subHeaderColor are the
 * only fields hashCode tests for null.
 */
package app.model.campaign;

import app.util.DialogUtils;
import app.contextmenu.MiscUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignConfig {
    public final TextValue buttonValue;
    public final int campaignId;
    public final String headerColor;
    public final String playBtnTextColor;
    public final String subHeaderColor;
    public final TextValue titleValue;
    public final TextValue descriptionValue;
    public final List<Wedges2> wedges;
    public final String pointerImage;
    public final String backgroundImage;
    public final NoOutCome noOutCome;
    public final OutCome outCome;

    /**
     * The parameter order differs from the field order: campaignId comes first and the two header
     * colours come last. Only wedges is rejected when null, by Kotlin's checkNotNullParameter,
     * which throws and names the parameter.
     */
    public CampaignConfig(int campaignId, TextValue titleValue, TextValue descriptionValue, List wedges, String pointerImage, String backgroundImage, TextValue buttonValue, String playBtnTextColor, NoOutCome noOutCome, OutCome outCome, String headerColor, String subHeaderColor) {
        Intrinsics.checkNotNullParameter(wedges, "wedges");
        this.campaignId = campaignId;
        this.titleValue = titleValue;
        this.descriptionValue = descriptionValue;
        this.wedges = wedges;
        this.pointerImage = pointerImage;
        this.backgroundImage = backgroundImage;
        this.buttonValue = buttonValue;
        this.playBtnTextColor = playBtnTextColor;
        this.noOutCome = noOutCome;
        this.outCome = outCome;
        this.headerColor = headerColor;
        this.subHeaderColor = subHeaderColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignConfig)) {
            return false;
        }
        CampaignConfig campaignConfig = (CampaignConfig) obj;
        // The check stops at the first mismatch. titleValue, descriptionValue, pointerImage,
        // backgroundImage, buttonValue, playBtnTextColor, noOutCome and outCome are called
        // directly on this object, so they must be non-null here. wedges and the colours go
        // through Intrinsics.areEqual, which accepts null on either side.
        return this.campaignId == campaignConfig.campaignId && this.titleValue.equals(campaignConfig.titleValue) && this.descriptionValue.equals(campaignConfig.descriptionValue) && Intrinsics.areEqual(this.wedges, campaignConfig.wedges) && this.pointerImage.equals(campaignConfig.pointerImage) && this.backgroundImage.equals(campaignConfig.backgroundImage) && this.buttonValue.equals(campaignConfig.buttonValue) && this.playBtnTextColor.equals(campaignConfig.playBtnTextColor) && this.noOutCome.equals(campaignConfig.noOutCome) && this.outCome.equals(campaignConfig.outCome) && Intrinsics.areEqual(this.headerColor, campaignConfig.headerColor) && Intrinsics.areEqual(this.subHeaderColor, campaignConfig.subHeaderColor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This is a 31-multiplier chain. For example, campaignId 2 gives 62, plus titleValue's
        // hash, times 31, plus descriptionValue's hash, times 31. It uses the same fields as
        // equals, so equal configs get equal hashes.
        int hash = (this.descriptionValue.hashCode() + ((this.titleValue.hashCode() + (this.campaignId * 31)) * 31)) * 31;
        // pointerImage and then backgroundImage are folded in by MiscUtils.hashCombine, which is
        // passed the running value, 31 and the string at each step.
        int hashCombine = MiscUtils.hashCombine(MiscUtils.hashCombine((this.wedges.hashCode() + hash) * 31, 31, this.pointerImage), 31, this.backgroundImage);
        int hashCombine2 = MiscUtils.hashCombine((this.buttonValue.hashCode() + hashCombine) * 31, 31, this.playBtnTextColor);
        int hash2 = (this.outCome.hashCode() + ((this.noOutCome.hashCode() + hashCombine2) * 31)) * 31;
        String headerColor = this.headerColor;
        // A null colour adds 0, which matches equals, where two null headerColors count as equal.
        int hash3 = (hash2 + (headerColor == null ? 0 : headerColor.hashCode())) * 31;
        String subHeaderColor = this.subHeaderColor;
        return hash3 + (subHeaderColor == null ? 0 : subHeaderColor.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CampaignConfig(id=0, accountId=0, state=, campaignId=");
        sb.append(this.campaignId);
        sb.append(", titleValue=");
        sb.append(this.titleValue);
        sb.append(", descriptionValue=");
        sb.append(this.descriptionValue);
        sb.append(", wedges=");
        sb.append(this.wedges);
        sb.append(", pointerImage=");
        sb.append(this.pointerImage);
        sb.append(", backgroundImage=");
        sb.append(this.backgroundImage);
        sb.append(", buttonValue=");
        sb.append(this.buttonValue);
        sb.append(", playBtnTextColor=");
        sb.append(this.playBtnTextColor);
        sb.append(", noOutCome=");
        sb.append(this.noOutCome);
        sb.append(", outCome=");
        sb.append(this.outCome);
        sb.append(", headerColor=");
        sb.append(this.headerColor);
        sb.append(", subHeaderColor=");
        // subHeaderColor and the closing bracket are added through DialogUtils.appendClose, and
        // its return value is the finished string.
        return DialogUtils.appendClose(sb, this.subHeaderColor, ")");
    }
}
