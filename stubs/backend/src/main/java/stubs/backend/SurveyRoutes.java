/*
 * Stand-in for the app's backend: survey campaigns (CampaignApi). A survey is a campaign of type
 * "survey" with tries per user. Its config names the game (the campaign id) and the tries left; the
 * game's next move opens a play for the user (its move id), which takes the answers question by
 * question and, at finish, uses a try and grants the survey's outcome once: points into the
 * ledger, a voucher of its reward, or nothing. A spin campaign's config and rewards come from
 * SpinRoutes.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SurveyRoutes {

    /** A survey's questions and its outcome (points if above 0, else a reward if named, else nothing). */
    static final class Survey {
        final List<Question> questions = new ArrayList<>();
        long points;
        String rewardName;
    }

    static final class Question {
        String id;
        String text;
        /** "single", "multiple" or "free_text". */
        String type;
        boolean required;
        List<String> choices;
    }

    /** One play of a survey by a user: its answers by question id, and the outcome once finished. */
    static final class Move {
        int id;
        int campaignId;
        long userId;
        final Map<String, List<String>> answers = new LinkedHashMap<>();
        Map<String, Object> outcome;
    }

    private final State state;
    private final SpinRoutes spin;

    SurveyRoutes(State state, SpinRoutes spin) {
        this.state = state;
        this.spin = spin;
    }

    void register(Router router) {
        router.add("GET", "api/v2/customer/campaigns/{id}/config", this::config);
        router.add("GET", "api/v2/customer/campaigns/{id}/rewards", this::rewards);
        router.add("GET", "api/v2/customer/games/{id}/next-move", this::nextMove);
        router.add("GET", "api/v2/customer/surveys/{id}", this::survey);
        router.add("POST", "api/v2/customer/surveys/{id}/answers", this::answer);
        router.add("POST", "api/v2/customer/surveys/{id}/finish", this::finish);
    }

    /** The campaign of this id, of any type. */
    private State.Campaign anyCampaign(String id) throws ApiException {
        State.Campaign campaign = null;
        try {
            campaign = state.campaigns.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            // not a campaign id
        }
        if (campaign == null) {
            throw ApiException.notFound("No such campaign.");
        }
        return campaign;
    }

    private State.Campaign campaign(String id) throws ApiException {
        State.Campaign campaign = anyCampaign(id);
        if (!state.surveys.containsKey(campaign.id)) {
            throw ApiException.notFound("No such survey.");
        }
        return campaign;
    }

    /** The game is the campaign itself; the tries are those the user has left. */
    private Reply config(Request request) throws ApiException {
        State.User user = state.user(request);
        State.Campaign campaign = anyCampaign(request.pathParam("id"));
        if (spin.wheels.containsKey(campaign.id)) {
            return spin.config(request);
        }
        return Reply.ok("success", Json.obj("id", campaign.id, "number_of_tries", campaign.triesLeft(user.id),
                "user_account_id", String.valueOf(user.id)));
    }

    private Reply rewards(Request request) throws ApiException {
        state.user(request);
        State.Campaign campaign = anyCampaign(request.pathParam("id"));
        if (spin.wheels.containsKey(campaign.id)) {
            return spin.rewards(request);
        }
        Survey survey = state.surveys.get(campaign.id);
        List<Object> rows = new ArrayList<>();
        if (survey == null) {
            // only a survey's outcome is listed here
        } else if (survey.points > 0) {
            rows.add(Json.obj("id", 1, "modularizable_id", campaign.id, "modularizable_type", "points",
                    "points_count", survey.points, "outcome", Json.obj("id", 1, "name", "points", "type", "points")));
        } else if (survey.rewardName != null) {
            rows.add(Json.obj("id", 1, "modularizable_id", campaign.id, "modularizable_type", "reward",
                    "points_count", null, "outcome", Json.obj("id", 1, "name", survey.rewardName, "type", "reward")));
        }
        return Reply.ok("success", rows);
    }

    /** The user's open play of the game, or a new one. */
    private Reply nextMove(Request request) throws ApiException {
        State.User user = state.user(request);
        State.Campaign campaign = campaign(request.pathParam("id"));
        Move open = null;
        for (Move move : state.surveyMoves.values()) {
            if (move.userId == user.id && move.campaignId == campaign.id && move.outcome == null) {
                open = move;
            }
        }
        if (open == null) {
            open = new Move();
            open.id = 500 + state.surveyMoves.size() + 1;
            open.campaignId = campaign.id;
            open.userId = user.id;
            state.surveyMoves.put(open.id, open);
        }
        return Reply.ok("success", Json.obj("data", Json.obj("id", open.id)));
    }

    private static Map<String, Object> text(String en) {
        return Json.obj("en", Json.obj("text", en), "my", Json.obj("text", en));
    }

    private Reply survey(Request request) throws ApiException {
        state.user(request);
        State.Campaign campaign = campaign(request.pathParam("id"));
        List<Object> questions = new ArrayList<>();
        for (Question question : state.surveys.get(campaign.id).questions) {
            List<Object> choices = new ArrayList<>();
            for (int i = 0; i < question.choices.size(); i++) {
                choices.add(Json.obj("answer_id", question.id + "-" + (i + 1), "answer", text(question.choices.get(i))));
            }
            questions.add(Json.obj("id", question.id, "required", question.required, "question", text(question.text),
                    "description", text(""), "payload", Json.obj("type", question.type.equals("free_text") ? "free_text" : "choice",
                            "choices", choices, "multiple", question.type.equals("multiple"), "show_others", false)));
        }
        Map<String, Object> screen = Json.obj("title", text("Thank you"), "description", text("Thanks for your answers."),
                "button_text", text("Done"));
        return Reply.ok("success", Json.obj("id", campaign.id, "name", campaign.title, "description", campaign.title,
                "terms_and_conditions", "One answer per try.", "images", List.of(),
                "merchant", Json.obj("name", campaign.merchantName, "images", List.of()),
                "display_properties", Json.obj("questions", questions, "cta_button_colour", "#FFC909",
                        "cta_button_text_colour", "#000000", "font_colour", "#000000",
                        "landing_page", Json.obj("button_text", text("Start")), "outcome", screen, "nooutcome", screen,
                        "background_image", Json.obj("value", Json.obj("image_url", null)))));
    }

    private Move move(Request request) throws ApiException {
        State.User user = state.user(request);
        Move move = null;
        try {
            move = state.surveyMoves.get(Integer.parseInt(request.pathParam("id")));
        } catch (NumberFormatException e) {
            // not a move id
        }
        if (move == null || move.userId != user.id) {
            throw ApiException.notFound("No such survey play.");
        }
        return move;
    }

    /** Records the answer to one question: its content, or its free text when it has no content. */
    private Reply answer(Request request) throws ApiException {
        Move move = move(request);
        if (move.outcome != null) {
            throw ApiException.invalid("This survey is already finished.");
        }
        Object questionId = request.jsonField("question_id");
        Question question = null;
        for (Question candidate : state.surveys.get(move.campaignId).questions) {
            if (candidate.id.equals(questionId)) {
                question = candidate;
            }
        }
        if (question == null) {
            throw ApiException.invalid("No such question.");
        }
        List<String> answers = new ArrayList<>();
        Object content = request.jsonField("content");
        if (content instanceof List) {
            for (Object item : (List<?>) content) {
                if (item != null && !String.valueOf(item).isEmpty()) {
                    answers.add(String.valueOf(item));
                }
            }
        }
        if (answers.isEmpty() && question.required) {
            throw ApiException.invalid("This question needs an answer.");
        }
        move.answers.put(question.id, answers);
        return Reply.ok("success", Json.obj("score", 0));
    }

    /**
     * Refused while a required question is unanswered or when the user has no tries left; otherwise
     * uses a try and grants the outcome. Finishing again gives the same outcome without granting it twice.
     */
    private Reply finish(Request request) throws ApiException {
        Move move = move(request);
        if (move.outcome == null) {
            State.Campaign campaign = state.campaigns.get(move.campaignId);
            Survey survey = state.surveys.get(move.campaignId);
            for (Question question : survey.questions) {
                if (question.required && !move.answers.containsKey(question.id)) {
                    throw ApiException.invalid("Question " + question.id + " needs an answer.");
                }
            }
            if (campaign.triesLeft(move.userId) == 0) {
                throw ApiException.invalid("No tries left.");
            }
            campaign.triesUsed.merge(move.userId, 1, Integer::sum);
            State.User user = state.users.get(move.userId);
            List<Object> outcomes = new ArrayList<>();
            if (survey.points > 0) {
                state.earnPoints(user, survey.points, null, campaign.title);
                outcomes.add(Json.obj("outcome_type", "points", "points", survey.points, "reward", null));
            } else if (survey.rewardName != null) {
                State.Voucher voucher = state.issueVoucher(user, campaign.id, survey.rewardName, campaign.merchantName, 0);
                outcomes.add(Json.obj("outcome_type", "reward", "points", null, "reward", Json.obj("id", String.valueOf(voucher.id),
                        "name", survey.rewardName, "description", survey.rewardName, "images", List.of())));
            }
            move.outcome = Json.obj("outcomes", outcomes);
        }
        return Reply.ok("success", move.outcome);
    }
}
