/*
 * Stand-in for the app's backend: the signed-in customer's own data: check-pin and referral (ProfileApi),
 * me, loyalty and language (GeneralApiService); and the state and township lists (ProfileApi). These
 * interfaces are missing from the app; the paths are the ones proposed in the notes (api/v2/...).
 */
package stubs.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class CustomerRoutes {

    private final State state;

    CustomerRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "api/v2/customer/check-pin", this::checkPin);
        router.add("GET", "api/v2/customer/me", this::me);
        router.add("GET", "api/v2/customer/referral", this::referral);
        router.add("GET", "api/v2/customer/loyalty", this::loyalty);
        router.add("GET", "api/v2/customer/points/expiring", this::expiringPoints);
        router.add("PUT", "api/v2/customer/language", this::language);
        router.add("POST", "api/v2/reviews", this::review);
        router.add("PUT", "api/v2/customer/profile", this::updateProfile);
        router.add("POST", "api/v2/customer/pin/otp", this::pinOtp);
        router.add("POST", "api/v2/customer/pin/validate", this::validatePin);
        router.add("PUT", "api/v2/customer/pin", this::updatePin);
        router.add("GET", "api/v2/states", this::states);
        router.add("GET", "api/v2/states/{id}/townships", this::townships);
    }

    /** Reference data for the address pickers: states and their townships (id, name, name_mm). */
    private static final Object[][] STATES = {
            {1, "Yangon Region", "ရန်ကုန်တိုင်းဒေသကြီး", new Object[][]{
                    {101, "Kamaryut", "ကမာရွတ်"}, {102, "Sanchaung", "စမ်းချောင်း"}, {103, "Bahan", "ဗဟန်း"}}},
            {2, "Mandalay Region", "မန္တလေးတိုင်းဒေသကြီး", new Object[][]{
                    {201, "Chanayethazan", "ချမ်းအေးသာစံ"}, {202, "Aungmyethazan", "အောင်မြေသာစံ"}}},
            {3, "Shan State", "ရှမ်းပြည်နယ်", new Object[][]{{301, "Taunggyi", "တောင်ကြီး"}}},
    };

    private static List<Object> places(Object[][] rows) {
        List<Object> places = new ArrayList<>();
        for (Object[] row : rows) {
            places.add(Json.obj("id", row[0], "name", row[1], "name_mm", row[2]));
        }
        return places;
    }

    private Reply states(Request request) {
        return Reply.ok("success", places(STATES));
    }

    private Reply townships(Request request) throws ApiException {
        for (Object[] row : STATES) {
            if (String.valueOf(row[0]).equals(request.pathParam("id"))) {
                return Reply.ok("success", places((Object[][]) row[3]));
            }
        }
        throw new ApiException(404, "No such state.");
    }

    /** Answers "success" with data.message "correct" or "incorrect"; a locked PIN gives 429. */
    private Reply checkPin(Request request) throws ApiException {
        State.User user = state.user(request);
        String pin = request.required("pin");
        switch (state.checkPin(user, pin)) {
            case CORRECT:
                return Reply.ok("success", Json.obj("message", "correct"));
            case INCORRECT:
                return Reply.ok("success", Json.obj("message", "incorrect"));
            default:
                throw state.pinLocked(user);
        }
    }

    private Reply me(Request request) throws ApiException {
        State.User user = state.user(request);
        State.Tier tier = state.currentTier(user);
        return Reply.ok("success", Json.obj(
                "id", user.id,
                "points", state.balance(user),
                "name", user.name(),
                "phone", user.phone,
                "email", user.email,
                "gender", user.gender,
                "date_of_birth", user.birthday,
                "address", user.address,
                "profile_image", user.profileImage,
                "referral_code", user.referralCode,
                "member_tier", tier == null ? null : tier.name,
                "language", user.lang,
                "is_notification_enabled", user.notificationsEnabled,
                // The app's CustomerResponse reads these names.
                "user_id", user.userId,
                "perx_customer_id", user.perxCustomerId,
                "identifier", user.identifier,
                "first_name", user.firstName,
                "middle_name", user.middleName,
                "last_name", user.lastName,
                "birthday", user.birthday,
                "lang", user.lang));
    }

    /** The customer's own referral code; the stand-in's referral bonus is points, so no reward items. */
    private Reply referral(Request request) throws ApiException {
        State.User user = state.user(request);
        return Reply.ok("success", Json.obj(
                "id", user.id,
                "name", user.name(),
                "referal_code", user.referralCode,
                "referral_rewards", new ArrayList<>()));
    }

    /** The points still to expire, summed from the ledger by expiry date, soonest first. */
    private TreeMap<LocalDate, Long> expiring(State.User user) {
        TreeMap<LocalDate, Long> expiring = new TreeMap<>();
        for (State.PointLot lot : user.points) {
            if (lot.expiresOn != null && state.lotAlive(lot)) {
                expiring.merge(lot.expiresOn, lot.remaining, Long::sum);
            }
        }
        return expiring;
    }

    /** Expiring points a page at a time: {date "yyyy-MM-dd", aggregated_points} per expiry date. */
    private Reply expiringPoints(Request request) throws ApiException {
        State.User user = state.user(request);
        int page = request.intQuery("page", 1, 1);
        int limit = Math.min(100, request.intQuery("limit", 12, 1));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<LocalDate, Long> entry : expiring(user).entrySet()) {
            rows.add(Json.obj("date", State.DATE.format(entry.getKey()), "aggregated_points", entry.getValue()));
        }
        return Reply.ok("success", Reply.page(rows, page, limit));
    }

    private Reply loyalty(Request request) throws ApiException {
        State.User user = state.user(request);
        long tierPoints = state.tierPoints(user);
        State.Tier current = state.currentTier(user);

        TreeMap<LocalDate, Long> expiring = expiring(user);
        List<Object> agingPoints = new ArrayList<>();
        for (Map.Entry<LocalDate, Long> entry : expiring.entrySet()) {
            agingPoints.add(Json.obj(
                    "expiring_on_date", State.DATE.format(entry.getKey()),
                    "points_expiring", entry.getValue()));
        }

        List<State.Tier> sorted = new ArrayList<>(state.tiers);
        sorted.sort(Comparator.comparingLong(tier -> tier.pointsRequirement));
        List<Object> tiers = new ArrayList<>();
        for (State.Tier tier : sorted) {
            List<Object> images = new ArrayList<>();
            if (tier.imageUrl != null) {
                images.add(Json.obj("url", tier.imageUrl, "type", "badge"));
            }
            tiers.add(Json.obj(
                    "id", tier.id,
                    "attained", tier.pointsRequirement <= tierPoints,
                    "custom_fields", null,
                    "images", images,
                    "multiplier_point", null,
                    "multiplier_points_to_currency_rate", null,
                    "name", tier.name,
                    "points_difference", Math.max(0, tier.pointsRequirement - tierPoints),
                    "points_difference_converted_to_currency", null,
                    "points_requirement", tier.pointsRequirement,
                    "tags", new ArrayList<>()));
        }

        return Reply.ok("success", Json.obj(
                "id", state.loyaltyId,
                "name", state.loyaltyName,
                "description", state.loyaltyDescription,
                "current_membership_tier_id", current == null ? null : current.id,
                "points_balance", state.balance(user),
                "redemption_in_progress_points", 0,
                "tier_points", tierPoints,
                "aging_points", agingPoints,
                "tiers", tiers));
    }

    /** A wrong PIN is 403 (it counts towards the lock); a locked one 429. */
    private void requirePin(State.User user, String pin) throws ApiException {
        if (pin == null) {
            throw ApiException.forbidden("Please confirm with your PIN.");
        }
        switch (state.checkPin(user, pin)) {
            case CORRECT:
                return;
            case INCORRECT:
                throw ApiException.forbidden("The PIN is incorrect.");
            default:
                throw state.pinLocked(user);
        }
    }

    /** Changes e-mail, name, birthday and address; the customer's PIN authorises it. */
    private Reply updateProfile(Request request) throws ApiException {
        State.User user = state.user(request);
        requirePin(user, request.field("pin"));
        String lastName = request.required("last_name").trim();
        if (lastName.isEmpty()) {
            throw ApiException.invalid("The last name field is required.");
        }
        user.lastName = lastName;
        user.email = request.field("email");
        if (request.field("date_of_birth") != null) {
            user.birthday = request.field("date_of_birth");
        }
        if (request.field("address") != null) {
            user.address = request.field("address");
        }
        user.updatedAt = state.now();
        return Reply.ok("Your profile has been updated.", null);
    }

    private String phoneKey(State.User user) {
        return user.countryCode + ":" + user.national;
    }

    /** Sends a code for a PIN change to the customer's phone. */
    private Reply pinOtp(Request request) throws ApiException {
        State.User user = state.user(request);
        state.issueOtp(State.PURPOSE_PIN_CHANGE, phoneKey(user));
        return Reply.ok("success", Json.obj("message", "A code has been sent to your phone."));
    }

    /** Checks a PIN change before the code is sent: the new PIN must match its confirmation. */
    private Reply validatePin(Request request) throws ApiException {
        state.user(request);
        String password = request.required("password");
        if (!password.equals(request.field("password_confirmation"))) {
            throw ApiException.invalid("The PIN confirmation does not match.");
        }
        return Reply.ok("The new PIN is valid.", null);
    }

    /** Changes the PIN with the code and the old PIN; every session closes and a new one opens. */
    private Reply updatePin(Request request) throws ApiException {
        State.Session session = state.session(request);
        State.User user = state.users.get(session.userId);
        validatePin(request);
        requirePin(user, request.required("old_password"));
        State.OtpCheck check = state.checkOtp(State.PURPOSE_PIN_CHANGE, phoneKey(user),
                request.required("confirmation_token"), true);
        if (check != State.OtpCheck.OK) {
            throw State.otpFailure(check);
        }
        state.setPin(user, request.required("password"));
        user.updatedAt = state.now();
        state.closeAllSessions(user);
        State.Session fresh = state.openSession(user, session.deviceUid);
        return Reply.ok("Your PIN has been changed.", Json.obj("access_token", fresh.token));
    }

    /** Keeps the customer's language: "en" or "my", the two the app offers; any other is 422. */
    private Reply language(Request request) throws ApiException {
        State.User user = state.user(request);
        String lang = request.required("lang");
        if (!lang.equals("en") && !lang.equals("my")) {
            throw ApiException.invalid("The selected lang is invalid.");
        }
        user.lang = lang;
        user.updatedAt = state.now();
        return Reply.ok("The language has been updated.", null);
    }

    /** Stores a 1-5 rating and review of one of the user's transactions; a second review of it gives 422. */
    private Reply review(Request request) throws ApiException {
        State.User user = state.user(request);
        String transactionId = request.required("transaction_id");
        int rating = Integer.parseInt(request.required("rating"));
        if (rating < 1 || rating > 5) {
            throw ApiException.invalid("The rating must be between 1 and 5.");
        }
        if (user.reviews.containsKey(transactionId)) {
            throw ApiException.invalid("This transaction has already been reviewed.");
        }
        user.reviews.put(transactionId, Json.obj("merchant_id", request.field("merchant_id"),
                "merchant_branch_id", request.field("merchant_branch_id"), "rating", rating,
                "review", request.field("review"), "notification_id", request.field("notification_id")));
        return Reply.ok("Thank you for your review.", null);
    }
}
