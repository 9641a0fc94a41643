/*
 * Stand-in for the app's backend: web (Perx) game campaigns, the tries left for the signed-in user
 * (GeneralApiService.getCampaignGameTry, asked when the campaign web view opens), the stamp
 * cards the user holds (CampaignApi.stampCards) and one card with its stickers and rewards
 * (stampCardDetail), and a campaign's details (getCampaignDetails; a spin campaign's come from
 * SpinRoutes).
 */
package stubs.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CampaignRoutes {

    private final State state;
    private final SpinRoutes spin;

    CampaignRoutes(State state, SpinRoutes spin) {
        this.state = state;
        this.spin = spin;
    }

    void register(Router router) {
        router.add("GET", "api/v2/campaigns/{id}/tries", this::tries);
        router.add("GET", "api/v2/customer/stamp-cards", this::stampCards);
        router.add("GET", "api/v2/customer/stamp-cards/{campaignId}", this::stampCard);
        router.add("GET", "api/v2/customer/campaigns/{id}", this::campaign);
    }

    /** A card with every slot stamped is completed. */
    private Reply stampCards(Request request) throws ApiException {
        State.User user = state.user(request);
        List<Object> rows = new ArrayList<>();
        for (State.StampCard card : state.stampCards) {
            Integer stamps = card.stamps.get(user.id);
            if (stamps != null) {
                rows.add(Json.obj("id", card.id, "state", stamps < card.totalSlots ? "active" : "completed",
                        "campaign_id", card.id, "cols", card.totalSlots, "rows", 1, "total_slots", card.totalSlots,
                        "reward_positions", card.rewardPositions(), "outcomes", List.of(), "stamps", stamps,
                        "expires_at", State.DATE.format(card.expiresOn),
                        "merchant", Json.obj("id", card.id, "name", card.merchantName, "image", null)));
            }
        }
        return Reply.ok("success", rows);
    }

    /**
     * The user's card: a stamp for each one collected, and the rewards at their positions, each
     * with the voucher the user got for it once the stamps reached it. Five stickers a row: the
     * app lays the grid out with "rows" stickers across.
     */
    private Reply stampCard(Request request) throws ApiException {
        State.User user = state.user(request);
        String id = request.pathParam("campaignId");
        State.StampCard card = null;
        for (State.StampCard each : state.stampCards) {
            if (String.valueOf(each.id).equals(id) && each.stamps.containsKey(user.id)) {
                card = each;
            }
        }
        if (card == null) {
            throw ApiException.notFound("You have no such stamp card.");
        }
        int stamps = card.stamps.get(user.id);
        List<Object> stampRows = new ArrayList<>();
        for (int i = 1; i <= stamps; i++) {
            stampRows.add(Json.obj("id", i, "user_account_id", user.id, "state", "issued", "campaign_id", card.id,
                    "vouchers", List.of(), "outcomes", List.of(), "trigger_type", "merchant"));
        }
        Map<Integer, State.Voucher> issued = card.issued.getOrDefault(user.id, Map.of());
        List<Object> outcomes = new ArrayList<>();
        for (State.StampReward reward : card.rewards) {
            State.Voucher voucher = issued.get(reward.position);
            outcomes.add(Json.obj("id", reward.id, "campaign_id", card.id, "modularizable_type", "Reward",
                    "modularizable_id", reward.rewardId, "position", reward.position, "points_count", 0,
                    "campaign_type", "stamp", "name", reward.name, "image", null,
                    "state", voucher == null ? "locked" : voucher.state, "expires_at", State.DATE.format(card.expiresOn),
                    "vouchers", voucher == null ? null : Json.obj("id", voucher.id, "voucher_code", voucher.code,
                            "valid_to", State.DATE.format(LocalDate.ofInstant(voucher.expiresAt, state.zone)))));
        }
        return Reply.ok("success", Json.obj("id", card.id, "state", stamps < card.totalSlots ? "active" : "completed",
                "campaign_id", card.id, "cols", (card.totalSlots + 4) / 5, "rows", 5, "total_slots", card.totalSlots,
                "reward_positions", card.rewardPositions(), "outcomes", outcomes, "stamps", stampRows,
                "expires_at", State.DATE.format(card.expiresOn), "display_properties", null));
    }

    private Reply campaign(Request request) throws ApiException {
        state.user(request);
        State.Campaign campaign = null;
        try {
            campaign = state.campaigns.get(Integer.parseInt(request.pathParam("id")));
        } catch (NumberFormatException e) {
            // not a campaign id
        }
        if (campaign == null) {
            throw ApiException.notFound("No such campaign.");
        }
        if (spin.wheels.containsKey(campaign.id)) {
            return spin.detail(request);
        }
        String expiredAt = null;
        for (State.StampCard card : state.stampCards) {
            if (card.id == campaign.id) {
                expiredAt = State.DATE.format(card.expiresOn);
            }
        }
        return Reply.ok("success", Json.obj("id", campaign.id, "name", campaign.title,
                "description", "Collect stamps at " + campaign.merchantName + ".", "terms_and_conditions", "",
                "expired_at", expiredAt, "merchant", Json.obj("id", campaign.id, "name", campaign.merchantName, "image", null),
                "display_properties", null));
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
