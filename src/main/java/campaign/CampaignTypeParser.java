package campaign;

import com.garlelio.customer.feature.webview.GameCampaignTypes;

/** Reads a campaign's game_campaign_type as one of the web game types. */
public final class CampaignTypeParser {
    private CampaignTypeParser() {
    }

    /** The game type whose name matches the text in any case ("scratch", "shake_the_tree"), or null. */
    public static GameCampaignTypes parse(String gameCampaignType) {
        for (GameCampaignTypes type : GameCampaignTypes.values()) {
            if (type.name().equalsIgnoreCase(gameCampaignType)) {
                return type;
            }
        }
        return null;
    }
}
