/*
 * Carries the five arguments for one navigation action to a campaign web view: a URL, a numeric
 * campaign id and three strings are fixed at construction. getArguments() writes them to a Bundle
 * under the destination's keys, and getActionId() pairs them with a fixed action id. equals,
 * hashCode and toString all cover the same five fields.
 */
package app.di;

import android.os.Bundle;

import java.util.Objects;

import app.util.DialogUtils;
import androidx.navigation.NavDirections;

public final class PerxCampaignWebViewNavDirections implements NavDirections {
    public final long campaignId;
    public final String campaignType;
    public final String comeFromScreen;
    public final String gameCampaignType;
    public final String campaignWebUrl;

    public PerxCampaignWebViewNavDirections(String campaignWebUrl, String campaignType, String gameCampaignType, String comeFromScreen, long campaignId) {
        this.campaignWebUrl = campaignWebUrl;
        this.campaignId = campaignId;
        this.campaignType = campaignType;
        this.gameCampaignType = gameCampaignType;
        this.comeFromScreen = comeFromScreen;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Any of the strings may be null; it is stored as given, and equals and hashCode treat
        // null alike.
        bundle.putString("campaign_web_url", this.campaignWebUrl);
        bundle.putLong("campaign_id", this.campaignId);
        bundle.putString("campaign_type", this.campaignType);
        bundle.putString("game_campaign_type", this.gameCampaignType);
        bundle.putString("come_from_screen", this.comeFromScreen);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id that NavController pairs with the Bundle above.
        return 2131361952;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerxCampaignWebViewNavDirections)) {
            return false;
        }
        PerxCampaignWebViewNavDirections perxCampaignWebViewNavDirections = (PerxCampaignWebViewNavDirections) obj;
        // campaignId is compared by value and the strings with Objects.equals, so null matches
        // null.
        if (!Objects.equals(this.campaignWebUrl, perxCampaignWebViewNavDirections.campaignWebUrl) || this.campaignId != perxCampaignWebViewNavDirections.campaignId || !Objects.equals(this.campaignType, perxCampaignWebViewNavDirections.campaignType) || !Objects.equals(this.gameCampaignType, perxCampaignWebViewNavDirections.gameCampaignType) || !Objects.equals(this.comeFromScreen, perxCampaignWebViewNavDirections.comeFromScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String webUrl = this.campaignWebUrl;
        // Fields are folded as result*31 + field hash, with 0 for a null string and the long
        // reduced to an int by XORing its high and low halves. For campaignId 5 and all strings
        // null: (0*31+5)*31=155, 155*31=4805, then 4805*31=148955.
        int hashCode = webUrl == null ? 0 : webUrl.hashCode();
        long id = this.campaignId;
        int i = (((hashCode * 31) + ((int) (id ^ (id >>> 32)))) * 31) + (this.campaignType == null ? 0 : this.campaignType.hashCode());
        String gameType = this.gameCampaignType;
        int i2 = i * 31;
        int hashCode2 = gameType == null ? 0 : gameType.hashCode();
        String fromScreen = this.comeFromScreen;
        return ((i2 + hashCode2) * 31) + (fromScreen != null ? fromScreen.hashCode() : 0);
    }

    public final String toString() {
        // The first four fields go into a StringBuilder; the builder, comeFromScreen and the
        // closing parenthesis are then passed to DialogUtils.finish, whose result is returned.
        return DialogUtils.finish(new StringBuilder("ActionGlobalPerxCampaignWebViewFragment(campaignWebUrl=").append(this.campaignWebUrl)
                .append(", campaignId=").append(this.campaignId).append(", campaignType=").append(this.campaignType)
                .append(", gameCampaignType=").append(this.gameCampaignType).append(", comeFromScreen="), this.comeFromScreen, ")");
    }
}
