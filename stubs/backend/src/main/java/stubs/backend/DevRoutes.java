/*
 * Stand-in for the app's backend: the dev-only /dev/... surface that seeds the stand-in over
 * HTTP (the same things BackendStandIn's Java methods do): users, codes sent, CMS content,
 * notifications, points, tiers, the clock.
 */
package stubs.backend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;

final class DevRoutes {

    private final BackendStandIn server;

    DevRoutes(BackendStandIn server) {
        this.server = server;
    }

    void register(Router router) {
        router.add("POST", "dev/users", this::addUser);
        router.add("GET", "dev/otp", this::lastOtp);
        router.add("PUT", "dev/cms/ads-splash", this::setSplash);
        router.add("DELETE", "dev/cms/ads-splash", this::clearSplash);
        router.add("POST", "dev/cms/banners", this::addBanner);
        router.add("POST", "dev/notify", this::notify);
        router.add("POST", "dev/points", this::addPoints);
        router.add("POST", "dev/tiers", this::addTier);
        router.add("POST", "dev/clock", this::advanceClock);
    }

    private static int intField(Request request, String name, int defaultValue) throws ApiException {
        Long value = Json.toLong(request.field(name));
        if (request.field(name) != null && value == null) {
            throw ApiException.invalid("The " + name.replace('_', ' ') + " must be an integer.");
        }
        return value == null ? defaultValue : value.intValue();
    }

    /** The user named by user_id, or by phone. */
    private long userId(Request request) throws ApiException {
        Long id = Json.toLong(request.field("user_id"));
        if (id == null && request.field("phone") != null) {
            id = server.userIdByPhone(request.field("phone"));
        }
        if (id == null) {
            throw ApiException.notFound("No such user.");
        }
        try {
            server.requireUser(id);
        } catch (IllegalArgumentException e) {
            throw ApiException.notFound("No such user.");
        }
        return id;
    }

    private Reply addUser(Request request) throws ApiException {
        long id;
        try {
            id = server.addUser(request.field("country_code"), request.required("phone"),
                    request.required("pin"), request.field("first_name"), request.field("last_name"));
        } catch (IllegalArgumentException e) {
            throw ApiException.invalid(e.getMessage());
        }
        State.User user = server.requireUser(id);
        user.email = request.field("email");
        Object devices = request.jsonField("devices");
        if (devices instanceof List) {
            for (Object uid : (List<?>) devices) {
                user.knownDevices.add(Json.str(uid));
            }
        }
        return Reply.ok("User created.", Json.obj(
                "id", user.id,
                "user_id", user.userId,
                "identifier", user.identifier,
                "referral_code", user.referralCode));
    }

    private Reply lastOtp(Request request) throws ApiException {
        String phone = request.query("phone");
        if (phone == null || phone.isBlank()) {
            throw ApiException.invalid("The phone field is required.");
        }
        String purpose = request.query("purpose");
        String code = server.lastOtp(phone, purpose);
        if (code == null) {
            throw ApiException.notFound("No code was sent to this phone.");
        }
        return Reply.ok("success", Json.obj("code", code, "purpose", purpose));
    }

    private Reply setSplash(Request request) throws ApiException {
        server.setSplashAd(request.field("redirect_uri"), request.field("image_path"),
                intField(request, "order", 0));
        return Reply.ok("Splash ad set.", null);
    }

    private Reply clearSplash(Request request) {
        server.clearSplashAd();
        return Reply.ok("Splash ad removed.", null);
    }

    private Reply addBanner(Request request) throws ApiException {
        String type = request.field("type");
        int id = server.addBanner(type == null ? "Banner" : type, request.field("redirect_uri"),
                request.field("image_path"), intField(request, "order", 0));
        return Reply.ok("Banner added.", Json.obj("id", id));
    }

    private Reply notify(Request request) throws ApiException {
        long userId = userId(request);
        Map<String, Object> data = Json.asObject(request.jsonField("data"));
        if (data == null) {
            throw ApiException.invalid("The data field must be an object.");
        }
        String type = request.field("type");
        String id = server.addNotification(userId, type == null ? NotificationRoutes.DEFAULT_TYPE : type,
                data, intField(request, "rating_popup_disable", 0));
        return Reply.ok("Notification added.", Json.obj("id", id));
    }

    private Reply addPoints(Request request) throws ApiException {
        long userId = userId(request);
        Long points = Json.toLong(request.required("points"));
        if (points == null || points <= 0) {
            throw ApiException.invalid("The points must be a positive integer.");
        }
        LocalDate expiresOn = null;
        String expires = request.field("expires_on");
        if (expires != null && !expires.isBlank()) {
            try {
                expiresOn = LocalDate.parse(expires.trim());
            } catch (DateTimeParseException e) {
                throw ApiException.invalid("The expires on must be a date (yyyy-MM-dd).");
            }
        }
        server.addPoints(userId, points, expiresOn);
        return Reply.ok("Points added.", Json.obj("points_balance", server.pointsBalance(userId)));
    }

    private Reply addTier(Request request) throws ApiException {
        String name = request.required("name");
        int id = server.addTier(name, intField(request, "points_requirement", 0), request.field("image_url"));
        return Reply.ok("Tier added.", Json.obj("id", id));
    }

    private Reply advanceClock(Request request) throws ApiException {
        int seconds = intField(request, "advance_seconds", 0);
        if (seconds < 0) {
            throw ApiException.invalid("The clock only moves forward.");
        }
        server.advanceClock(Duration.ofSeconds(seconds));
        return Reply.ok("Clock moved " + seconds + " seconds forward.", null);
    }
}
