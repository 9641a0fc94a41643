/*
 * Stand-in for the app's backend: sign-up, login (with the new-device code), Perx customer
 * token, device tokens, logout (AuthApi) and forgot PIN (PasswordApi), on the paths of the app's
 * Retrofit interfaces auth/api/AuthApi.kt and auth/api/PasswordApi.kt.
 */
package stubs.backend;

import java.time.Instant;
import java.util.Map;

final class AuthRoutes {

    private final State state;

    AuthRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "/api/customer/signup/check-exist-customer", this::checkExistCustomer);
        router.add("GET", "api/customer/signup/resend_confirmation", this::resendConfirmation);
        router.add("POST", "api/customer/signup/confirm", this::confirmSignUp);
        router.add("POST", "api/v2/auth/customer/signup", this::signUp);
        router.add("POST", "api/v2/auth/customer/login", this::login);
        router.add("POST", "api/v2/auth/customer/send-login-otp", this::sendLoginOtp);
        router.add("GET", "/api/customer/get-customer-token", this::customerToken);
        router.add("POST", "api/v2/customer/device-tokens", this::deviceTokens);
        router.add("POST", "/api/auth/customer/logout", this::logout);
        router.add("POST", "api/auth/customer/forget-password", this::forgetPassword);
        router.add("POST", "/api/auth/customer/confirm-password", this::confirmPassword);
        router.add("POST", "/api/auth/customer/reset-password", this::resetPassword);
    }

    // ---- sign-up ------------------------------------------------------------------------------

    private String phoneKey(String countryCode, String phone) throws ApiException {
        String key = state.phoneKey(countryCode, phone);
        if (key == null) {
            throw ApiException.invalid("The phone format is invalid.");
        }
        return key;
    }

    private String queryPhone(Request request) throws ApiException {
        String phone = request.query("phone");
        if (phone == null || phone.isBlank()) {
            throw ApiException.invalid("The phone field is required.");
        }
        return phoneKey(null, phone);
    }

    /** A registered customer; a sign-up still waiting for its code doesn't hold the number. */
    private State.User activeUser(String key) {
        State.User user = state.userByPhoneKey(key);
        return user == null || State.PENDING.equals(user.accountState) ? null : user;
    }

    private State.User pendingUser(String key) throws ApiException {
        State.User user = state.userByPhoneKey(key);
        if (user == null || !State.PENDING.equals(user.accountState)) {
            throw ApiException.invalid("No sign-up is waiting for this phone number.");
        }
        return user;
    }

    private Reply checkExistCustomer(Request request) throws ApiException {
        if (activeUser(queryPhone(request)) != null) {
            throw ApiException.invalid("This phone number is already registered.");
        }
        return Reply.ok("The phone number is available.", null);
    }

    private Reply resendConfirmation(Request request) throws ApiException {
        state.issueOtp(State.PURPOSE_SIGNUP, phoneKey(pendingUser(queryPhone(request))));
        return Reply.ok("A confirmation code has been sent to your phone.", null);
    }

    /** The code sent at sign-up activates the account. */
    private Reply confirmSignUp(Request request) throws ApiException {
        String code = request.required("confirmation_token");
        State.User user = pendingUser(phoneKey(null, request.required("phone")));
        State.OtpCheck check = state.checkOtp(State.PURPOSE_SIGNUP, phoneKey(user), code, true);
        if (check != State.OtpCheck.OK) {
            throw State.otpFailure(check);
        }
        user.accountState = "active";
        user.joinedAt = state.now();
        user.updatedAt = user.joinedAt;
        State.User referrer = user.referredBy == null ? null : state.users.get(user.referredBy);
        if (referrer != null && state.referralBonusPoints > 0) {
            state.earnPoints(referrer, state.referralBonusPoints, state.today().plusYears(1), "referral");
        }
        return Reply.ok("Your account is ready. Log in with your phone number and PIN.", null);
    }

    private static String phoneKey(State.User user) {
        return user.countryCode + ":" + user.national;
    }

    /** Creates the account as pending, with the PIN's hash, and sends the code that confirms it. */
    private Reply signUp(Request request) throws ApiException {
        String phone = request.required("phone");
        String password = request.required("password");
        String uid = request.required("uid");
        if (!password.equals(request.field("password_confirmation"))) {
            throw ApiException.invalid("The password confirmation does not match.");
        }
        String key = phoneKey(null, phone);
        State.User existing = state.userByPhoneKey(key);
        if (existing != null && !State.PENDING.equals(existing.accountState)) {
            throw ApiException.invalid("This phone number is already registered.");
        }
        State.User referrer = null;
        String referralCode = request.field("referral_code");
        if (referralCode != null && !referralCode.isBlank()) {
            referrer = state.userByReferralCode(referralCode.trim());
            if (referrer == null) {
                throw ApiException.invalid("The selected referral code is invalid.");
            }
        }
        if (existing != null) {
            state.users.remove(existing.id);
        }
        State.User user = state.createUser(key, phone, password);
        user.accountState = State.PENDING;
        user.firstName = request.field("first_name");
        user.middleName = request.field("middle_name");
        user.lastName = request.field("last_name");
        user.email = request.field("email");
        user.gender = request.field("gender");
        user.address = request.field("address");
        user.birthday = request.field("birthday");
        user.knownDevices.add(uid);
        String deviceToken = request.field("device_token");
        if (deviceToken != null && !deviceToken.isBlank()) {
            user.pushyTokens.add(deviceToken);
        }
        if (referrer != null) {
            user.referredBy = referrer.id;
        }
        state.issueOtp(State.PURPOSE_SIGNUP, key);
        return Reply.ok("Your account has been created. Enter the code sent to your phone.", signUpJson(user, deviceToken));
    }

    private Map<String, Object> signUpJson(State.User user, String deviceToken) {
        return Json.obj(
                "id", user.id,
                "user_id", user.userId,
                "perx_customer_id", user.perxCustomerId,
                "identifier", user.identifier,
                "noti_token", deviceToken,
                "active_access_token", null,
                "first_name", user.firstName,
                "middle_name", user.middleName,
                "last_name", user.lastName,
                "phone", user.phone,
                "email", user.email,
                "birthday", user.birthday,
                "gender", user.gender,
                "created_via", "app",
                "referral_code", user.referralCode,
                "state", user.accountState,
                "joined_at", state.dateTime(user.joinedAt),
                "address", user.address,
                "password_expired_at", null,
                "reason_for_change_status", null,
                "created_by", null,
                "updated_by", null,
                "deleted_by", null,
                "created_at", state.dateTime(user.createdAt),
                "updated_at", state.dateTime(user.updatedAt),
                "deleted_at", null);
    }

    /** CustomerResponse, as login returns it. */
    static Map<String, Object> customerJson(State state, State.User user) {
        return Json.obj(
                "id", user.id,
                "user_id", user.userId,
                "perx_customer_id", user.perxCustomerId,
                "identifier", user.identifier,
                "first_name", user.firstName,
                "middle_name", user.middleName,
                "last_name", user.lastName,
                "phone", user.phone,
                "email", user.email,
                "birthday", user.birthday,
                "gender", user.gender,
                "address", user.address,
                "state", user.accountState,
                "lang", user.lang,
                "can_edit_dob", user.birthday == null || user.birthday.isBlank());
    }

    // ---- login --------------------------------------------------------------------------------

    static Map<String, Object> loginJson(String token, Object customer, String errorCode,
                                         String errorMessage, boolean newDevice) {
        return Json.obj(
                "access_token", token,
                "customer", customer,
                "error_code", errorCode,
                "error_message", errorMessage,
                "new_account_detection", newDevice);
    }

    private Reply login(Request request) throws ApiException {
        String username = request.required("username");
        String password = request.required("password");
        String uid = request.required("uid");
        String otp = request.field("otp");
        String key = phoneKey(request.field("country_code"), username);
        State.User user = state.userByPhoneKey(key);
        if (user == null) {
            throw ApiException.forbidden("The phone number or PIN is incorrect.");
        }
        if (!"active".equals(user.accountState)) {
            throw ApiException.forbidden("This account is " + user.accountState + ".");
        }
        switch (state.checkPin(user, password)) {
            case LOCKED:
                throw state.pinLocked(user);
            case INCORRECT:
                int left = State.PIN_MAX_ATTEMPTS - user.failedPinAttempts;
                throw ApiException.forbidden("The phone number or PIN is incorrect. " + left
                        + (left == 1 ? " attempt left." : " attempts left."));
            default:
                break;
        }
        boolean newDevice = !user.knownDevices.contains(uid);
        if (newDevice) {
            if (otp == null || otp.isBlank()) {
                String message = "This is a new device. Enter the code sent to your phone to log in.";
                return Reply.ok(message, loginJson("", null, "OTP_REQUIRED", message, true));
            }
            State.OtpCheck check = state.checkOtp(State.PURPOSE_LOGIN, key, otp, true);
            if (check != State.OtpCheck.OK) {
                String message = State.otpFailure(check).getMessage();
                return Reply.ok(message, loginJson("", null, "WRONG_OTP", message, true));
            }
            user.knownDevices.add(uid);
        }
        State.Session session = state.openSession(user, uid);
        return Reply.ok("Logged in successfully.",
                loginJson(session.token, customerJson(state, user), null, null, false));
    }

    private Reply sendLoginOtp(Request request) throws ApiException {
        String key = phoneKey(null, request.required("username"));
        if (state.userByPhoneKey(key) == null) {
            throw ApiException.invalid("No account is registered with this phone number.");
        }
        State.Otp otp = state.issueOtp(State.PURPOSE_LOGIN, key);
        return Reply.ok("A login code has been sent to your phone.", Json.obj(
                "retry_after_seconds", State.OTP_RESEND_INTERVAL.toSeconds(),
                "total_attempts", otp.sendCount));
    }

    // ---- signed-in calls ----------------------------------------------------------------------

    private Reply customerToken(Request request) throws ApiException {
        State.PerxToken token = state.mintPerxToken(state.user(request));
        return Reply.ok("success", Json.obj(
                "access_token", token.accessToken,
                "token_type", "Bearer",
                "refresh_token", null,
                "expires_in", State.PERX_TOKEN_SECONDS,
                "scope", "customer",
                "tenant", state.perxTenant));
    }

    private Reply deviceTokens(Request request) throws ApiException {
        State.Session session = state.session(request);
        String token = request.required("pushy_device_token");
        State.User user = state.users.get(session.userId);
        if (session.pushyDeviceToken != null && !session.pushyDeviceToken.equals(token)) {
            user.pushyTokens.remove(session.pushyDeviceToken);
        }
        session.pushyDeviceToken = token;
        session.model = request.field("model");
        session.type = request.field("type");
        user.pushyTokens.add(token);
        return Reply.ok("The device token has been saved.", null);
    }

    private Reply logout(Request request) throws ApiException {
        State.Session session = state.session(request);
        State.User user = state.users.get(session.userId);
        Long customerId = Json.toLong(request.query("customer_id"));
        if (customerId == null) {
            throw ApiException.invalid("The customer id field is required.");
        }
        if (customerId != user.id && customerId != user.userId) {
            throw ApiException.forbidden("The customer does not match this session.");
        }
        String deviceToken = request.query("device_token");
        if (deviceToken != null) {
            user.pushyTokens.remove(deviceToken);
        }
        if (session.pushyDeviceToken != null) {
            user.pushyTokens.remove(session.pushyDeviceToken);
        }
        state.closeSession(session);
        return Reply.ok("Logged out successfully.", null);
    }

    // ---- forgot PIN ---------------------------------------------------------------------------

    private String knownPhone(Request request) throws ApiException {
        String key = phoneKey(null, request.required("phone"));
        if (state.userByPhoneKey(key) == null) {
            throw ApiException.invalid("We can't find a user with that phone number.");
        }
        return key;
    }

    private Reply forgetPassword(Request request) throws ApiException {
        String key = knownPhone(request);
        state.issueOtp(State.PURPOSE_FORGOT, key);
        return Reply.ok("A code to reset your PIN has been sent to your phone.", null);
    }

    /** A good code is kept as verified: it is the token reset-password then takes (and uses up). */
    private Reply confirmPassword(Request request) throws ApiException {
        String key = knownPhone(request);
        State.OtpCheck check = state.checkOtp(State.PURPOSE_FORGOT, key,
                request.required("confirmation_token"), false);
        if (check != State.OtpCheck.OK) {
            throw State.otpFailure(check);
        }
        return Reply.ok("The code is correct.", null);
    }

    private Reply resetPassword(Request request) throws ApiException {
        String key = knownPhone(request);
        String code = request.required("confirmation_token");
        String password = request.required("password");
        if (!password.equals(request.field("password_confirmation"))) {
            throw ApiException.invalid("The password confirmation does not match.");
        }
        State.Otp issued = state.otps.get(State.PURPOSE_FORGOT + "/" + key);
        if (issued == null || !issued.verified) {
            throw ApiException.invalid("Confirm the code sent to your phone first.");
        }
        State.OtpCheck check = state.checkOtp(State.PURPOSE_FORGOT, key, code, true);
        if (check != State.OtpCheck.OK) {
            throw State.otpFailure(check);
        }
        State.User user = state.userByPhoneKey(key);
        state.setPin(user, password);
        user.updatedAt = state.now();
        state.closeAllSessions(user);
        return Reply.ok("Your PIN has been reset.", null);
    }
}
