/*
 * Stand-in for the app's backend: web (Perx) game campaigns, the tries left for the signed-in user
 * (GeneralApiService.getCampaignGameTry, asked when the campaign web view opens), and the stamp
 * cards the user holds (CampaignApi.stampCards).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

final class CampaignRoutes {

    private final State state;

    CampaignRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "api/v2/campaigns/{id}/tries", this::tries);
        router.add("GET", "api/v2/customer/stamp-cards", this::stampCards);
    }

    /** A card with every slot stamped is completed; its one reward sits on the last slot. */
    private Reply stampCards(Request request) throws ApiException {
        State.User user = state.user(request);
        List<Object> rows = new ArrayList<>();
        for (State.StampCard card : state.stampCards) {
            Integer stamps = card.stamps.get(user.id);
            if (stamps != null) {
                rows.add(Json.obj("id", card.id, "state", stamps < card.totalSlots ? "active" : "completed",
                        "campaign_id", card.id, "cols", card.totalSlots, "rows", 1, "total_slots", card.totalSlots,
                        "reward_positions", List.of(card.totalSlots), "outcomes", List.of(), "stamps", stamps,
                        "expires_at", State.DATE.format(card.expiresOn),
                        "merchant", Json.obj("id", card.id, "name", card.merchantName, "image", null)));
            }
        }
        return Reply.ok("success", rows);
    }

    private Reply tries(Request request) throws ApiException {
        State.User user = state.user(request);
        State.Campaign campaign = null;
        try {
            campaign = state.campaigns.get(Integer.parseInt(request.pathParam("id")));
        } catch (NumberFormatException e) {
            // not a campaign id
        }
        if (campaign == null) {
            throw ApiException.notFound("No such campaign.");
        }
        campaign.triesAsked.merge(user.id, 1, Integer::sum);
        return Reply.ok("success", Json.obj("campaign_id", campaign.id, "number_of_tries", campaign.triesLeft(user.id)));
    }
}
