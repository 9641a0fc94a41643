/*
 * Stand-in for the app's backend: what the home screen asks for, on the paths of the app's
 * customer/home/HomeApi.kt: the popular brands, campaigns and rewards (a guest's lists and a
 * member's), the rewards left in stock, the flash sale's window, and the member's raffle tickets.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

final class HomeRoutes {

    private final State state;

    HomeRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "api/customer/guest/brands", this::brands);
        router.add("GET", "api/customer/guest/campaigns", request -> campaigns(request, null));
        router.add("GET", "api/customer/campaigns", request -> campaigns(request, state.user(request)));
        router.add("GET", "api/customer/guest/rewards", request -> rewards(request, "type", null));
        router.add("GET", "api/customer/rewards", request -> rewards(request, "tags", state.user(request)));
        router.add("GET", "api/v2/customer/customer-app-configuration/reward-visibilities", this::visibilities);
        router.add("GET", "api/v2/customer/flash-sale", this::flashSale);
        router.add("GET", "api/customer/check-raffles", this::checkRaffles);
        router.add("GET", "api/customer/raffles", this::raffles);
        router.add("POST", "api/customer/raffle-redeem", this::redeemRaffle);
    }

    /** Only the popular lists are kept; any other list type is refused. */
    private static void requirePopular(Request request, String name) throws ApiException {
        if (!"popular".equals(request.query(name))) {
            throw ApiException.invalid("The selected " + name + " is invalid.");
        }
    }

    private Reply brands(Request request) throws ApiException {
        requirePopular(request, "type");
        List<Object> rows = new ArrayList<>();
        for (State.Brand brand : state.brands) {
            rows.add(Json.obj("id", brand.id, "name", brand.name, "merchant_id", brand.id, "image", null,
                    "type", "popular", "order_tag", rows.size() + 1, "category", brand.category,
                    "is_favourite", false, "is_featured", false));
        }
        return Reply.ok("success", rows);
    }

    /** A member's list also tells the tries each game has left for them. */
    private Reply campaigns(Request request, State.User user) throws ApiException {
        requirePopular(request, "type");
        List<Object> rows = new ArrayList<>();
        for (State.Campaign campaign : state.campaigns.values()) {
            if (campaign.popular) {
                rows.add(Json.obj("id", campaign.id, "title", campaign.title, "campaign_id", campaign.id,
                        "description", campaign.merchantName, "campaign_type", campaign.type, "type", "popular",
                        "state", "active", "order_number", rows.size() + 1,
                        "number_of_tries", user == null ? null : String.valueOf(campaign.triesLeft(user.id))));
            }
        }
        return Reply.ok("success", rows);
    }

    /** A private reward is in the list only of the member it is for; a guest sees public ones. */
    private Reply rewards(Request request, String typeName, State.User user) throws ApiException {
        requirePopular(request, typeName);
        List<Object> rows = new ArrayList<>();
        for (State.Reward reward : state.rewards) {
            if (reward.onlyFor == null || user != null && reward.onlyFor == user.id) {
                rows.add(Json.obj("id", reward.id, "title", reward.title, "perx_reward_id", reward.id,
                        "is_private", reward.onlyFor == null ? 0 : 1, "state", "active", "point", 0,
                        "begins_at", state.isoMillis(reward.validFrom), "ends_at", state.isoMillis(reward.validTo),
                        "type", "popular", "category", reward.category));
            }
        }
        return Reply.ok("success", rows);
    }

    private Reply visibilities(Request request) {
        List<Object> rows = new ArrayList<>();
        for (State.Reward reward : state.rewards) {
            rows.add(Json.obj("perx_reward_id", reward.id, "remaining_rewards", reward.stock));
        }
        return Reply.ok("success", rows);
    }

    /** Before the sale, the countdown runs to its start; during it, to its end. */
    private Reply flashSale(Request request) throws ApiException {
        state.user(request);
        boolean available = state.flashSaleEnd != null && state.now().isBefore(state.flashSaleEnd);
        boolean started = available && !state.now().isBefore(state.flashSaleStart);
        return Reply.ok("success", Json.obj("available", available, "started", started,
                "count_down_start_from", available ? state.dateTime(started ? state.flashSaleEnd : state.flashSaleStart) : null));
    }

    private Reply checkRaffles(Request request) throws ApiException {
        State.User user = state.user(request);
        int count = 0;
        for (State.Campaign campaign : state.campaigns.values()) {
            count += campaign.raffleTickets.getOrDefault(user.id, List.of()).size();
        }
        return Reply.ok("success", Json.obj("count", count));
    }

    /** The member's tickets, one row per raffle they hold tickets in. */
    private Reply raffles(Request request) throws ApiException {
        State.User user = state.user(request);
        List<Object> rows = new ArrayList<>();
        for (State.Campaign campaign : state.campaigns.values()) {
            List<String> tickets = campaign.raffleTickets.getOrDefault(user.id, List.of());
            if (!tickets.isEmpty()) {
                rows.add(Json.obj("count", tickets.size(), "campaign_id", campaign.id, "campaign_name", campaign.title,
                        "merchant_id", campaign.id, "merchant_name", campaign.merchantName, "merchant_logo", null,
                        "ticket_ids", Json.list(tickets)));
            }
        }
        return Reply.ok("success", rows);
    }

    /** Enters all of the member's tickets of one raffle into its draw; they leave the member's count. */
    private Reply redeemRaffle(Request request) throws ApiException {
        State.User user = state.user(request);
        String id = request.query("campaign_id");
        State.Campaign campaign = id == null || !id.matches("\\d{1,9}") ? null : state.campaigns.get(Integer.parseInt(id));
        List<String> tickets = campaign == null ? null : campaign.raffleTickets.remove(user.id);
        if (tickets == null || tickets.isEmpty()) {
            throw ApiException.notFound("You have no tickets for this raffle.");
        }
        return Reply.ok(tickets.size() + (tickets.size() == 1 ? " ticket" : " tickets") + " entered into "
                + campaign.title + ".", null);
    }
}
