/*
 * Stand-in for the app's backend: web (Perx) game campaigns, the tries left for the signed-in user
 * (GeneralApiService.getCampaignGameTry, asked when the campaign web view opens).
 */
package stubs.backend;

final class CampaignRoutes {

    private final State state;

    CampaignRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "api/v2/campaigns/{id}/tries", this::tries);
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
