/*
 * Stand-in for the app's backend: spin-the-wheel games (CampaignApi). A spin campaign is a
 * State.Campaign (its tries per user) with a wheel: wedges, each with the outcome it stands for,
 * and a weighted outcome table. Each play uses one try, draws its outcome with the stand-in's
 * random source (seeded by BackendStandIn.start(seed)) and grants it once: points into the
 * user's points ledger, or a reward as a voucher.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SpinRoutes {

    /** One outcome of a wheel: points, a reward, or nothing; drawn by its weight. */
    static final class Outcome {
        int id;
        String type;
        long points;
        int rewardId;
        String rewardName;
        int weight;
        String color;
    }

    /** A campaign's wheel and the plays made on it. */
    static final class Wheel {
        int gameId;
        final List<Outcome> outcomes = new ArrayList<>();
        final List<Map<String, Object>> plays = new ArrayList<>();
    }

    private final State state;
    final Map<Integer, Wheel> wheels = new LinkedHashMap<>();

    SpinRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "api/v2/customer/campaigns/{id}/terms", this::terms);
        router.add("POST", "api/v2/customer/games/{gameId}/play", this::play);
    }

    private State.Campaign campaign(Request request) throws ApiException {
        String id = request.pathParam("id");
        State.Campaign campaign = id.matches("\\d{1,9}") ? state.campaigns.get(Integer.parseInt(id)) : null;
        if (campaign == null || !wheels.containsKey(campaign.id)) {
            throw ApiException.notFound("No such game campaign.");
        }
        return campaign;
    }

    Reply config(Request request) throws ApiException {
        State.User user = state.user(request);
        State.Campaign campaign = campaign(request);
        return Reply.ok("success", Json.obj("id", wheels.get(campaign.id).gameId,
                "number_of_tries", campaign.triesLeft(user.id), "user_account_id", String.valueOf(user.id)));
    }

    /** The wheel's look (a spin campaign's detail, handed on by CampaignRoutes): a wedge an outcome, in the table's order, and the texts after a spin. */
    Reply detail(Request request) throws ApiException {
        state.user(request);
        State.Campaign campaign = campaign(request);
        List<Object> wedges = new ArrayList<>();
        int position = 1;
        for (Outcome outcome : wheels.get(campaign.id).outcomes) {
            wedges.add(Json.obj("color", outcome.color, "position", String.valueOf(position++),
                    "has_reward", !outcome.type.equals("no_outcome"), "image", null));
        }
        Map<String, Object> header = Json.obj("value", Json.obj("title", campaign.title, "description", campaign.merchantName),
                "header_colour", "#000000", "subheader_colour", "#333333");
        Map<String, Object> display = Json.obj("wedges", wedges, "pointer_image", null, "background_image", null,
                "header", header, "play_button_text", "SPIN", "play_button_colour", "#db1616", "play_button_text_colour", "#ffffff",
                "nooutcome", Json.obj("title", "Oops!", "description", "Better luck next time!", "button_text", "OK"),
                "outcome", Json.obj("title", "Congratulations!", "description", "You won a prize.", "button_text", "OK"));
        return Reply.ok("success", Json.obj("id", campaign.id, "name", campaign.title, "description", campaign.merchantName,
                "terms_and_conditions", "One spin a try.", "expired_at", null,
                "merchant", Json.obj("id", campaign.id, "name", campaign.merchantName, "image", null),
                "display_properties", display));
    }

    private Reply terms(Request request) throws ApiException {
        state.user(request);
        campaign(request);
        return Reply.ok("success", Json.obj("terms_and_conditions", "One spin a try."));
    }

    Reply rewards(Request request) throws ApiException {
        state.user(request);
        List<Object> rows = new ArrayList<>();
        for (Outcome outcome : wheels.get(campaign(request).id).outcomes) {
            String name = outcome.type.equals("reward") ? outcome.rewardName
                    : outcome.type.equals("points") ? outcome.points + " points" : "No outcome";
            rows.add(Json.obj("id", outcome.id, "modularizable_id", outcome.rewardId, "modularizable_type", outcome.type,
                    "points_count", outcome.type.equals("points") ? outcome.points : null,
                    "outcome", Json.obj("id", outcome.id, "name", name, "type", outcome.type)));
        }
        return Reply.ok("success", rows);
    }

    /** Uses one try, draws the outcome by weight and grants it: refused with no tries left. */
    private Reply play(Request request) throws ApiException {
        State.User user = state.user(request);
        String gameId = request.pathParam("gameId");
        State.Campaign campaign = null;
        Wheel wheel = null;
        for (Map.Entry<Integer, Wheel> entry : wheels.entrySet()) {
            if (String.valueOf(entry.getValue().gameId).equals(gameId)) {
                campaign = state.campaigns.get(entry.getKey());
                wheel = entry.getValue();
            }
        }
        if (wheel == null) {
            throw ApiException.notFound("No such game.");
        }
        if (campaign.triesLeft(user.id) == 0) {
            throw ApiException.invalid("You have no tries left.");
        }
        campaign.triesUsed.merge(user.id, 1, Integer::sum);
        Outcome outcome = draw(wheel);
        Object reward = null;
        if (outcome.type.equals("points")) {
            state.earnPoints(user, outcome.points, state.today().plusYears(1), "spin the wheel");
        } else if (outcome.type.equals("reward")) {
            State.Voucher voucher = state.issueVoucher(user, outcome.rewardId, outcome.rewardName, campaign.merchantName, 0);
            reward = Json.obj("id", String.valueOf(voucher.id), "name", outcome.rewardName, "description", campaign.title,
                    "images", List.of());
        }
        Map<String, Object> play = Json.obj("id", String.valueOf(wheel.plays.size() + 1), "acquired_via", "spin",
                "user_account_identifier", String.valueOf(user.id), "campaign_id", String.valueOf(campaign.id),
                "game_id", String.valueOf(wheel.gameId),
                "outcomes", outcome.type.equals("no_outcome") ? List.of() : List.of(Json.obj("id", String.valueOf(outcome.id),
                        "outcome_type", outcome.type, "points", outcome.type.equals("points") ? outcome.points : null,
                        "reward", reward)));
        wheel.plays.add(play);
        return Reply.ok("success", play);
    }

    private Outcome draw(Wheel wheel) {
        int total = 0;
        for (Outcome outcome : wheel.outcomes) {
            total += outcome.weight;
        }
        int pick = state.random.nextInt(total);
        for (Outcome outcome : wheel.outcomes) {
            pick -= outcome.weight;
            if (pick < 0) {
                return outcome;
            }
        }
        throw new IllegalStateException("empty outcome table");
    }
}
