/*
 * Navigation arguments for the campaign web-view fragment, read from a Bundle by fromBundle and
 * compared, hashed and printed by value over all five fields. Every key is optional in the bundle:
 * a missing string key yields null, and a missing campaign_id yields 0L.
 */
package app.campaign.webview;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.util.DialogUtils;



import kotlin.jvm.internal.Intrinsics;

public final class CampaignWebViewFragmentArgs implements NavArgs {
    public final String campaignWebUrl;
    public final long campaignId;
    public final String campaignType;
    public final String gameCampaignType;
    public final String comeFromScreen;

    /**
     * campaignId comes last in the parameter list even though it is the second field, so
     * positional calls must pass the four strings first.
     */
    public CampaignWebViewFragmentArgs(String campaignWebUrl, String campaignType, String gameCampaignType, String comeFromScreen, long campaignId) {
        this.campaignWebUrl = campaignWebUrl;
        this.campaignId = campaignId;
        this.campaignType = campaignType;
        this.gameCampaignType = gameCampaignType;
        this.comeFromScreen = comeFromScreen;
    }

    /**
     * Reads the keys campaign_web_url, campaign_id, campaign_type, game_campaign_type and
     * come_from_screen. A key that is present but holds null still yields null for the string
     * fields.
     */
    public static final CampaignWebViewFragmentArgs fromBundle(Bundle bundle) {
        String comeFromScreen = null;
        // The class loader is set before the first containsKey, which unparcels the bundle.
        bundle.setClassLoader(CampaignWebViewFragmentArgs.class.getClassLoader());
        String campaignWebUrl = bundle.containsKey("campaign_web_url") ? bundle.getString("campaign_web_url") : null;
        long campaignId = bundle.containsKey("campaign_id") ? bundle.getLong("campaign_id") : 0L;
        String campaignType = bundle.containsKey("campaign_type") ? bundle.getString("campaign_type") : null;
        String gameCampaignType = bundle.containsKey("game_campaign_type") ? bundle.getString("game_campaign_type") : null;
        if (bundle.containsKey("come_from_screen")) {
            comeFromScreen = bundle.getString("come_from_screen");
        }
        return new CampaignWebViewFragmentArgs(campaignWebUrl, campaignType, gameCampaignType, comeFromScreen, campaignId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignWebViewFragmentArgs)) {
            return false;
        }
        CampaignWebViewFragmentArgs other2 = (CampaignWebViewFragmentArgs) other;
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal, and
        // campaignId is compared with primitive ==.
        return Intrinsics.areEqual(this.campaignWebUrl, other2.campaignWebUrl) && this.campaignId == other2.campaignId && Intrinsics.areEqual(this.campaignType, other2.campaignType) && Intrinsics.areEqual(this.gameCampaignType, other2.gameCampaignType) && Intrinsics.areEqual(this.comeFromScreen, other2.comeFromScreen);
    }

    public int hashCode() {
        String str = this.campaignWebUrl;
        // Folds the fields in declaration order with multiplier 31, counting a null string as 0.
        // For example, all strings null and campaignId 0 gives 0, since Long.hashCode(0) is 0.
        return ((((((Long.hashCode(this.campaignId) + ((str == null ? 0 : str.hashCode()) * 31)) * 31) + (this.campaignType == null ? 0 : this.campaignType.hashCode())) * 31) + (this.gameCampaignType == null ? 0 : this.gameCampaignType.hashCode())) * 31) + (this.comeFromScreen != null ? this.comeFromScreen.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PerxCampaignWebViewFragmentArgs(campaignWebUrl=");
        builder.append(this.campaignWebUrl);
        builder.append(", campaignId=");
        builder.append(this.campaignId);
        builder.append(", campaignType=");
        builder.append(this.campaignType);
        builder.append(", gameCampaignType=");
        builder.append(this.gameCampaignType);
        builder.append(", comeFromScreen=");
        // DialogUtils.finish receives the builder, comeFromScreen and the closing parenthesis, and
        // its result is the returned text.
        return DialogUtils.finish(builder, this.comeFromScreen, ")");
    }
}
