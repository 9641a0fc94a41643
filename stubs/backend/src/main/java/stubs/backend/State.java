/*
 * Stand-in for the app's backend: everything the stand-in server knows, kept in memory.
 * Users (PIN hash with salt, known devices by uid, Pushy tokens, points ledger, notifications),
 * sessions with Bearer tokens, one-time codes with expiry and attempt counts, Perx customer
 * tokens, loyalty tiers and the CMS content. All answers are computed from this state.
 * Callers hold the lock (synchronized on this object) around every use.
 */
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class State {

    static final Duration OTP_TTL = Duration.ofMinutes(5);
    /** How long a code stays good after it was confirmed (forgot PIN: confirm, then reset). */
    static final Duration VERIFIED_OTP_TTL = Duration.ofMinutes(15);
    static final Duration OTP_RESEND_INTERVAL = Duration.ofSeconds(60);
    static final int OTP_MAX_ATTEMPTS = 5;
    static final int PIN_MAX_ATTEMPTS = 5;
    static final Duration PIN_LOCK = Duration.ofMinutes(15);
    static final int PERX_TOKEN_SECONDS = 7200;

    static final String PURPOSE_SIGNUP = "signup";
    static final String PURPOSE_LOGIN = "login";
    static final String PURPOSE_FORGOT = "forgot";
    static final String PURPOSE_PIN_CHANGE = "pin-change";
    /** The account state of a sign-up whose code has not been confirmed yet. */
    static final String PENDING = "pending";

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter ISO_MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    static final class User {
        long id;
        long userId;
        long perxCustomerId;
        String identifier;
        String countryCode;
        String national;
        String phone;
        String firstName;
        String middleName;
        String lastName;
        String email;
        String birthday;
        String gender;
        String address;
        String profileImage;
        String lang = "en";
        String referralCode;
        Long referredBy;
        String accountState = "active";
        boolean notificationsEnabled = true;
        String pinSalt;
        String pinHash;
        int failedPinAttempts;
        Instant pinLockedUntil;
        final Set<String> knownDevices = new LinkedHashSet<>();
        final Set<String> pushyTokens = new LinkedHashSet<>();
        final List<PointLot> points = new ArrayList<>();
        /** The rewards the user owns as vouchers, in the order they were issued. */
        final List<Voucher> vouchers = new ArrayList<>();
        final List<Notice> notifications = new ArrayList<>();
        /** Reviews by transaction id: rating, review and the merchant they were given to. */
        final Map<String, Map<String, Object>> reviews = new LinkedHashMap<>();
        Instant joinedAt;
        Instant createdAt;
        Instant updatedAt;

        String name() {
            StringBuilder name = new StringBuilder();
            for (String part : new String[]{firstName, middleName, lastName}) {
                if (part != null && !part.isBlank()) {
                    if (name.length() > 0) {
                        name.append(' ');
                    }
                    name.append(part.trim());
                }
            }
            return name.toString();
        }
    }

    static final class Session {
        long id;
        String token;
        long userId;
        String deviceUid;
        Instant createdAt;
        /** Set by POST api/v2/customer/device-tokens. */
        String pushyDeviceToken;
        String model;
        String type;
    }

    /** A device's biometric link: the RSA public key it registered and its open challenge. */
    static final class Biometric {
        String id;
        long userId;
        String deviceUid;
        String publicKeyPem;
        java.security.PublicKey publicKey;
        /** The last challenge handed out and not used yet, or null. */
        String challenge;
        boolean revoked;
        Instant createdAt;
        Instant updatedAt;
    }

    static final class Otp {
        String purpose;
        String phoneKey;
        String code;
        Instant sentAt;
        Instant expiresAt;
        int attempts;
        boolean verified;
        /** Codes sent for this purpose and phone since the last one was used up. */
        int sendCount;
    }

    /** One code as it would have gone out by SMS. */
    static final class SentOtp {
        final String phoneKey;
        final String purpose;
        final String code;
        final Instant sentAt;

        SentOtp(String phoneKey, String purpose, String code, Instant sentAt) {
            this.phoneKey = phoneKey;
            this.purpose = purpose;
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    static final class PerxToken {
        String accessToken;
        long userId;
        Instant expiresAt;
    }

    /**
     * A web (Perx) game campaign: the tries each user gets, and by user the tries used and the times asked.
     * A popular one is listed on home; a raffle's tickets are kept by user.
     */
    static final class Campaign {
        int id;
        int triesPerUser;
        String title;
        String type = "game";
        String merchantName;
        boolean popular;
        final Map<Long, Integer> triesUsed = new LinkedHashMap<>();
        final Map<Long, Integer> triesAsked = new LinkedHashMap<>();
        final Map<Long, List<String>> raffleTickets = new LinkedHashMap<>();

        int triesLeft(long userId) {
            return Math.max(0, triesPerUser - triesUsed.getOrDefault(userId, 0));
        }
    }

    /** A merchant's brand among home's popular brands, in the order it was added. */
    static final class Brand {
        long id;
        String name;
        String category;
    }

    /** A Perx reward (its id is the Perx reward id); a private one is seen only by its one user. */
    static final class Reward {
        long id;
        String title;
        String category;
        int stock;
        Long onlyFor;
        /** Its price in coins. */
        long points;
        /** Its validity: from when it was added, for 90 days of the stand-in's clock. */
        Instant validFrom;
        Instant validTo;
    }

    /** A stamp card campaign and the stamps each user holding the card has collected. */
    static final class StampCard {
        int id;
        String merchantName;
        int totalSlots;
        LocalDate expiresOn;
        final Map<Long, Integer> stamps = new LinkedHashMap<>();
        /** The rewards, each at the sticker that earns it. */
        final List<StampReward> rewards = new ArrayList<>();
        /** The voucher each user got for a reward reached, by the reward's position. */
        final Map<Long, Map<Integer, Voucher>> issued = new LinkedHashMap<>();

        /** The positions of the rewards; a card without rewards set has its one reward on the last slot. */
        List<Integer> rewardPositions() {
            List<Integer> positions = new ArrayList<>();
            for (StampReward reward : rewards) {
                positions.add(reward.position);
            }
            return rewards.isEmpty() ? List.of(totalSlots) : positions;
        }
    }

    /** A stamp card's reward at a sticker position: a Perx reward issued as a voucher when reached. */
    static final class StampReward {
        int id;
        int position;
        int rewardId;
        String name;
    }

    /** Points earned in one go; spending takes from the lots that expire first. */
    static final class PointLot {
        long points;
        long remaining;
        /** Last day the points are good, or null when they never expire. */
        LocalDate expiresOn;
        String reason;
        Instant earnedAt;
    }

    /** A reward the user owns: a voucher for it, shown at a counter by its QR. */
    static final class Voucher {
        long id;
        String code;
        int rewardId;
        String name;
        String merchantName;
        long points;
        String state = "issued";
        Instant issuedAt;
        Instant expiresAt;
    }

    static final class Notice {
        String id;
        long seq;
        String type;
        Map<String, Object> data;
        Instant readAt;
        int ratingPopupDisable;
        Instant createdAt;
        Instant updatedAt;
    }

    static final class Tier {
        int id;
        String name;
        long pointsRequirement;
        String imageUrl;
    }

    /** One Strapi entry: id and attributes. */
    static final class CmsEntry {
        int id;
        final Map<String, Object> attributes = new LinkedHashMap<>();
    }

    final Random random;
    Duration clockOffset = Duration.ZERO;
    final ZoneId zone = ZoneOffset.UTC;
    String defaultCountryCode = "95";

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    final List<SentOtp> outbox = new ArrayList<>();
    final Map<String, PerxToken> perxTokens = new LinkedHashMap<>();
    /** Biometric links by biometric id. */
    final Map<String, Biometric> biometrics = new LinkedHashMap<>();
    /** The CMS media library: file name to its bytes, served under /cms/uploads/. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final List<Tier> tiers = new ArrayList<>();

    int loyaltyId = 1;
    String loyaltyName = "Pocket Coins";
    String loyaltyDescription = "";
    String perxTenant = "pocket";
    long referralBonusPoints = 100;

    final Map<Integer, Campaign> campaigns = new LinkedHashMap<>();
    /** Survey campaigns' questions and outcome by campaign id, and the users' plays of them by move id. */
    final Map<Integer, SurveyRoutes.Survey> surveys = new LinkedHashMap<>();
    final Map<Integer, SurveyRoutes.Move> surveyMoves = new LinkedHashMap<>();

    final List<Brand> brands = new ArrayList<>();
    final List<Reward> rewards = new ArrayList<>();
    final List<StampCard> stampCards = new ArrayList<>();
    /** The flash sale's window on the stand-in's clock, or null when there is none. */
    Instant flashSaleStart;
    Instant flashSaleEnd;

    CmsEntry splashAd;
    final List<CmsEntry> banners = new ArrayList<>();

    private long nextCustomerId = 1;
    private long nextUserId = 1001;
    private long nextPerxCustomerId = 50001;
    private long nextSessionId = 1;
    private long nextNoticeSeq = 1;
    private int nextTierId = 1;
    private int nextCmsId = 1;
    private long nextVoucherId = 7001;

    /** The user's vouchers still issued and not expired, newest first. */
    List<Voucher> liveVouchers(User user) {
        List<Voucher> live = new ArrayList<>();
        for (int i = user.vouchers.size() - 1; i >= 0; i--) {
            Voucher voucher = user.vouchers.get(i);
            if (voucher.state.equals("issued") && voucher.expiresAt.isAfter(now())) {
                live.add(voucher);
            }
        }
        return live;
    }

    Voucher issueVoucher(User user, int rewardId, String name, String merchantName, long points) {
        Voucher voucher = new Voucher();
        voucher.id = nextVoucherId++;
        voucher.code = randomToken(8).toUpperCase();
        voucher.rewardId = rewardId;
        voucher.name = name;
        voucher.merchantName = merchantName;
        voucher.points = points;
        voucher.issuedAt = now();
        voucher.expiresAt = voucher.issuedAt.plus(Duration.ofDays(30));
        user.vouchers.add(voucher);
        return voucher;
    }

    State(Random random) {
        this.random = random;
    }

    Instant now() {
        return Instant.now().plus(clockOffset);
    }

    LocalDate today() {
        return LocalDate.ofInstant(now(), zone);
    }

    String dateTime(Instant instant) {
        return instant == null ? null : DATE_TIME.format(instant.atZone(zone));
    }

    String isoMillis(Instant instant) {
        return instant == null ? null : ISO_MILLIS.format(instant.atZone(ZoneOffset.UTC));
    }

    // ---- phones ------------------------------------------------------------------------------

    /**
     * The key a phone number is known by: country code and national number, whatever form it was
     * typed in ("+95 9 123", "0959123", "09123", "9123" with country code 95 all give "95:9123").
     */
    String phoneKey(String countryCode, String raw) {
        if (raw == null) {
            return null;
        }
        String text = raw.trim();
        String digits = text.replaceAll("\\D", "");
        boolean international = text.startsWith("+") || text.startsWith("00");
        if (text.startsWith("00")) {
            digits = digits.substring(2);
        }
        String cc = countryCode == null ? "" : countryCode.replaceAll("\\D", "");
        if (cc.isEmpty()) {
            cc = defaultCountryCode;
        }
        if ((international || digits.length() > 10) && digits.startsWith(cc)) {
            digits = digits.substring(cc.length());
        }
        digits = digits.replaceFirst("^0+", "");
        return digits.isEmpty() ? null : cc + ":" + digits;
    }

    User userByPhoneKey(String key) {
        if (key == null) {
            return null;
        }
        for (User user : users.values()) {
            if (key.equals(user.countryCode + ":" + user.national)) {
                return user;
            }
        }
        return null;
    }

    User userByReferralCode(String code) {
        for (User user : users.values()) {
            if (user.referralCode.equalsIgnoreCase(code)) {
                return user;
            }
        }
        return null;
    }

    // ---- users and PINs -----------------------------------------------------------------------

    User createUser(String phoneKey, String phone, String pin) {
        Instant now = now();
        User user = new User();
        user.id = nextCustomerId++;
        user.userId = nextUserId++;
        user.perxCustomerId = nextPerxCustomerId++;
        int colon = phoneKey.indexOf(':');
        user.countryCode = phoneKey.substring(0, colon);
        user.national = phoneKey.substring(colon + 1);
        user.phone = phone;
        user.identifier = uniqueIdentifier();
        user.referralCode = uniqueReferralCode();
        setPin(user, pin);
        user.joinedAt = now;
        user.createdAt = now;
        user.updatedAt = now;
        users.put(user.id, user);
        return user;
    }

    private String uniqueIdentifier() {
        while (true) {
            String candidate = "P" + String.format("%09d", random.nextInt(1_000_000_000));
            boolean taken = false;
            for (User user : users.values()) {
                taken |= user.identifier.equals(candidate);
            }
            if (!taken) {
                return candidate;
            }
        }
    }

    private String uniqueReferralCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                code.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            if (userByReferralCode(code.toString()) == null) {
                return code.toString();
            }
        }
    }

    void setPin(User user, String pin) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        user.pinSalt = HexFormat.of().formatHex(salt);
        user.pinHash = hashPin(user.pinSalt, pin);
        user.failedPinAttempts = 0;
        user.pinLockedUntil = null;
    }

    static String hashPin(String salt, String pin) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            digest.update(pin.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    enum PinCheck { CORRECT, INCORRECT, LOCKED }

    /** Seconds the user's PIN stays locked, 0 when it is not. */
    long pinLockSeconds(User user) {
        Instant now = now();
        if (user.pinLockedUntil == null || !user.pinLockedUntil.isAfter(now)) {
            return 0;
        }
        return Math.max(1, Duration.between(now, user.pinLockedUntil).toSeconds());
    }

    /**
     * Checks a PIN and counts the wrong ones: the PIN_MAX_ATTEMPTS-th wrong PIN in a row locks it
     * for PIN_LOCK, and a locked PIN answers LOCKED without being checked.
     */
    PinCheck checkPin(User user, String pin) {
        if (pinLockSeconds(user) > 0) {
            return PinCheck.LOCKED;
        }
        user.pinLockedUntil = null;
        if (pin != null && MessageDigest.isEqual(
                hashPin(user.pinSalt, pin).getBytes(StandardCharsets.US_ASCII),
                user.pinHash.getBytes(StandardCharsets.US_ASCII))) {
            user.failedPinAttempts = 0;
            return PinCheck.CORRECT;
        }
        user.failedPinAttempts++;
        if (user.failedPinAttempts >= PIN_MAX_ATTEMPTS) {
            user.failedPinAttempts = 0;
            user.pinLockedUntil = now().plus(PIN_LOCK);
            return PinCheck.LOCKED;
        }
        return PinCheck.INCORRECT;
    }

    ApiException pinLocked(User user) {
        long seconds = pinLockSeconds(user);
        long minutes = (seconds + 59) / 60;
        return ApiException.tooMany("Too many wrong PIN attempts. Please try again in " + minutes
                + (minutes == 1 ? " minute." : " minutes."), seconds);
    }

    // ---- sessions and tokens ------------------------------------------------------------------

    Session openSession(User user, String deviceUid) {
        Session session = new Session();
        session.id = nextSessionId++;
        session.token = session.id + "|" + randomToken(40);
        session.userId = user.id;
        session.deviceUid = deviceUid;
        session.createdAt = now();
        sessions.put(session.token, session);
        return session;
    }

    void closeSession(Session session) {
        sessions.remove(session.token);
    }

    void closeAllSessions(User user) {
        sessions.values().removeIf(session -> session.userId == user.id);
        perxTokens.values().removeIf(token -> token.userId == user.id);
    }

    /** The session of the request's Bearer token, or 401. */
    Session session(Request request) throws ApiException {
        String token = request.bearer();
        Session session = token == null ? null : sessions.get(token);
        if (session == null || !users.containsKey(session.userId)) {
            throw ApiException.unauthenticated();
        }
        return session;
    }

    User user(Request request) throws ApiException {
        return users.get(session(request).userId);
    }

    PerxToken mintPerxToken(User user) {
        Instant now = now();
        perxTokens.values().removeIf(token -> !token.expiresAt.isAfter(now));
        PerxToken token = new PerxToken();
        token.accessToken = randomToken(64);
        token.userId = user.id;
        token.expiresAt = now.plusSeconds(PERX_TOKEN_SECONDS);
        perxTokens.put(token.accessToken, token);
        return token;
    }

    String randomToken(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder token = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            token.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return token.toString();
    }

    String randomUuid() {
        return new UUID(random.nextLong(), random.nextLong()).toString();
    }

    // ---- one-time codes -----------------------------------------------------------------------

    /** Issues a fresh code, or 429 while the last one for this purpose and phone is too recent. */
    Otp issueOtp(String purpose, String phoneKey) throws ApiException {
        Instant now = now();
        Otp previous = otps.get(purpose + "/" + phoneKey);
        if (previous != null) {
            Instant allowedAt = previous.sentAt.plus(OTP_RESEND_INTERVAL);
            if (allowedAt.isAfter(now)) {
                long seconds = Math.max(1, Duration.between(now, allowedAt).toSeconds());
                throw ApiException.tooMany("Please wait " + seconds
                        + " seconds before requesting another code.", seconds);
            }
        }
        Otp otp = new Otp();
        otp.purpose = purpose;
        otp.phoneKey = phoneKey;
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.sentAt = now;
        otp.expiresAt = now.plus(OTP_TTL);
        otp.sendCount = previous == null ? 1 : previous.sendCount + 1;
        otps.put(purpose + "/" + phoneKey, otp);
        outbox.add(new SentOtp(phoneKey, purpose, otp.code, now));
        return otp;
    }

    enum OtpCheck { OK, WRONG, EXPIRED, TOO_MANY, NONE }

    /**
     * Checks a code. A wrong one counts; after OTP_MAX_ATTEMPTS wrong ones the code is void.
     * consume uses a good code up; otherwise it is marked verified and kept for VERIFIED_OTP_TTL.
     */
    OtpCheck checkOtp(String purpose, String phoneKey, String code, boolean consume) {
        String key = purpose + "/" + phoneKey;
        Otp otp = otps.get(key);
        if (otp == null) {
            return OtpCheck.NONE;
        }
        if (otp.attempts >= OTP_MAX_ATTEMPTS) {
            return OtpCheck.TOO_MANY;
        }
        if (!otp.expiresAt.isAfter(now())) {
            return OtpCheck.EXPIRED;
        }
        if (code == null || !otp.code.equals(code.trim())) {
            otp.attempts++;
            return otp.attempts >= OTP_MAX_ATTEMPTS ? OtpCheck.TOO_MANY : OtpCheck.WRONG;
        }
        if (consume) {
            otps.remove(key);
        } else if (!otp.verified) {
            otp.verified = true;
            otp.expiresAt = now().plus(VERIFIED_OTP_TTL);
        }
        return OtpCheck.OK;
    }

    /** The 422/429 answer for a code that did not check out. */
    static ApiException otpFailure(OtpCheck check) {
        switch (check) {
            case EXPIRED:
                return ApiException.invalid("The code has expired. Please request a new one.");
            case TOO_MANY:
                return new ApiException(429, "Too many wrong codes. Please request a new one.");
            case NONE:
                return ApiException.invalid("No code was requested for this phone number.");
            default:
                return ApiException.invalid("The code is incorrect.");
        }
    }

    // ---- points -------------------------------------------------------------------------------

    void earnPoints(User user, long points, LocalDate expiresOn, String reason) {
        PointLot lot = new PointLot();
        lot.points = points;
        lot.remaining = points;
        lot.expiresOn = expiresOn;
        lot.reason = reason;
        lot.earnedAt = now();
        user.points.add(lot);
    }

    boolean lotAlive(PointLot lot) {
        return lot.remaining > 0 && (lot.expiresOn == null || !lot.expiresOn.isBefore(today()));
    }

    /** The ledger's points less those held by the user's pay codes still open. */
    long balance(User user) {
        long balance = 0;
        for (PointLot lot : user.points) {
            if (lotAlive(lot)) {
                balance += lot.remaining;
            }
        }
        return balance - held(user);
    }

    // ---- pay codes ----------------------------------------------------------------------------

    static final Duration PAY_CODE_TTL = Duration.ofMinutes(5);

    /** A one-time code shown at a counter: it holds its coins until it is used or expires. */
    static final class PayCode {
        String code;
        long userId;
        long coins;
        Instant expiresAt;
        boolean used;
    }

    final Map<String, PayCode> payCodes = new LinkedHashMap<>();

    boolean payCodeOpen(PayCode code) {
        return !code.used && code.expiresAt.isAfter(now());
    }

    long held(User user) {
        long held = 0;
        for (PayCode code : payCodes.values()) {
            if (code.userId == user.id && payCodeOpen(code)) {
                held += code.coins;
            }
        }
        return held;
    }

    /** Takes points from the ledger, the lots that expire first first. */
    void spendPoints(User user, long points) {
        List<PointLot> lots = new ArrayList<>(user.points);
        lots.sort(java.util.Comparator.comparing(lot -> lot.expiresOn == null ? LocalDate.MAX : lot.expiresOn));
        for (PointLot lot : lots) {
            if (points > 0 && lotAlive(lot)) {
                long take = Math.min(points, lot.remaining);
                lot.remaining -= take;
                points -= take;
            }
        }
    }

    /** Points that count for the tier: everything ever earned. */
    long tierPoints(User user) {
        long total = 0;
        for (PointLot lot : user.points) {
            total += lot.points;
        }
        return total;
    }

    /** The highest tier the user has reached, or null. */
    Tier currentTier(User user) {
        long tierPoints = tierPoints(user);
        Tier best = null;
        for (Tier tier : tiers) {
            if (tier.pointsRequirement <= tierPoints
                    && (best == null || tier.pointsRequirement > best.pointsRequirement)) {
                best = tier;
            }
        }
        return best;
    }

    Tier addTier(String name, long pointsRequirement, String imageUrl) {
        Tier tier = new Tier();
        tier.id = nextTierId++;
        tier.name = name;
        tier.pointsRequirement = pointsRequirement;
        tier.imageUrl = imageUrl;
        tiers.add(tier);
        return tier;
    }

    // ---- notifications ------------------------------------------------------------------------

    Notice addNotice(User user, String type, Map<String, Object> data) {
        Notice notice = new Notice();
        notice.id = randomUuid();
        notice.seq = nextNoticeSeq++;
        notice.type = type;
        notice.data = data;
        notice.createdAt = now();
        notice.updatedAt = notice.createdAt;
        user.notifications.add(notice);
        return notice;
    }

    // ---- CMS ----------------------------------------------------------------------------------

    CmsEntry newCmsEntry() {
        CmsEntry entry = new CmsEntry();
        entry.id = nextCmsId++;
        return entry;
    }
}
