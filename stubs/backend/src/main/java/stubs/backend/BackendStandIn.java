/*
 * Stand-in for the app's backend: its REST API (host root, paths as in the app's Retrofit
 * interfaces) and its Strapi CMS (under /cms/), which can't be had here. A plain Java 17 HTTP
 * server on a free loopback port that keeps its state in memory and computes every answer from
 * the request and that state. Seed it through the Java methods below or the /dev/... endpoints.
 *
 *   BackendStandIn server = BackendStandIn.start();   // or start(seed) for repeatable codes
 *   server.baseUrl();      // "http://127.0.0.1:<port>/"      main API base URL
 *   server.cmsBaseUrl();   // "http://127.0.0.1:<port>/cms/"  Strapi base URL
 *   long id = server.addUser("09123456789", "123456");
 *   server.close();
 *
 * From the command line: java -cp <test class path> stubs.backend.BackendStandIn [seed]
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn implements AutoCloseable {

    private final State state;
    private final Router router = new Router();
    private final HttpServer server;
    private final ExecutorService executor;
    private final PayRoutes payRoutes;
    private final SpinRoutes spinRoutes;
    private final GiftRoutes giftRoutes;
    /** Routes (paths as registered) that answer a server error, as a backend in trouble does. */
    private final Set<String> failingRoutes = new LinkedHashSet<>();

    private BackendStandIn(Random random) throws IOException {
        state = new State(random);
        new AuthRoutes(state).register(router);
        new BiometricRoutes(state).register(router);
        new CustomerRoutes(state).register(router);
        new NotificationRoutes(state).register(router);
        new CmsRoutes(state).register(router);
        spinRoutes = new SpinRoutes(state);
        new CampaignRoutes(state, spinRoutes).register(router);
        new SurveyRoutes(state, spinRoutes).register(router);
        new HomeRoutes(state).register(router);
        payRoutes = new PayRoutes(state);
        payRoutes.register(router);
        spinRoutes.register(router);
        giftRoutes = new GiftRoutes(state);
        giftRoutes.register(router);
        new DevRoutes(this).register(router);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free loopback port, with a secure random source for codes and tokens. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn(new SecureRandom());
    }

    /** Starts on a free loopback port; the same seed gives the same codes, tokens and ids. */
    public static BackendStandIn start(long seed) throws IOException {
        return new BackendStandIn(new Random(seed));
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn standIn = args.length > 0 ? start(Long.parseLong(args[0])) : start();
        System.out.println("Backend stand-in listening on " + standIn.baseUrl()
                + " (CMS at " + standIn.cmsBaseUrl() + ")");
        Thread.currentThread().join();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL of the main API: the host root, as both "/api/..." and "api/..." paths need. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Base URL of the Strapi CMS. */
    public String cmsBaseUrl() {
        return baseUrl() + "cms/";
    }

    /** From now on a request for {@code path} (as sent, without its leading slash) answers 500, whoever asks. */
    public void failRoute(String path) {
        synchronized (state) {
            failingRoutes.add(path);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = Request.read(exchange);
            synchronized (state) {
                if (failingRoutes.contains(request.path.substring(1))) {
                    throw new ApiException(500, "Server error.");
                }
                reply = router.dispatch(request);
            }
        } catch (ApiException e) {
            reply = Reply.error(e);
        } catch (RuntimeException e) {
            reply = Reply.error(new ApiException(500, "Server error: " + e));
        }
        boolean file = reply.body instanceof byte[];
        byte[] bytes = file ? (byte[]) reply.body : Json.write(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "image/png" : "application/json; charset=utf-8");
        if (exchange.getRequestMethod().equalsIgnoreCase("HEAD")) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    // ---- users --------------------------------------------------------------------------------

    /** Adds an active user with the default country code; returns the customer id. */
    public long addUser(String phone, String pin) {
        return addUser(null, phone, pin, null, null);
    }

    /** Adds an active user; returns the customer id. A taken phone is refused. */
    public long addUser(String countryCode, String phone, String pin, String firstName, String lastName) {
        synchronized (state) {
            String key = state.phoneKey(countryCode, phone);
            if (key == null) {
                throw new IllegalArgumentException("Not a phone number: " + phone);
            }
            if (state.userByPhoneKey(key) != null) {
                throw new IllegalArgumentException("The phone is already taken: " + phone);
            }
            State.User user = state.createUser(key, phone, pin);
            user.firstName = firstName;
            user.lastName = lastName;
            return user.id;
        }
    }

    /** Makes uid a device the user has logged in from, so login needs no code from it. */
    public void addKnownDevice(long userId, String uid) {
        synchronized (state) {
            requireUser(userId).knownDevices.add(uid);
        }
    }

    /** The customer id of the user with this phone (default country code), or null. */
    public Long userIdByPhone(String phone) {
        synchronized (state) {
            State.User user = state.userByPhoneKey(state.phoneKey(null, phone));
            return user == null ? null : user.id;
        }
    }

    public Set<String> knownDevices(long userId) {
        synchronized (state) {
            return new LinkedHashSet<>(requireUser(userId).knownDevices);
        }
    }

    /** The Pushy tokens the user's devices registered (sign-up, device-tokens). */
    public Set<String> pushyTokens(long userId) {
        synchronized (state) {
            return new LinkedHashSet<>(requireUser(userId).pushyTokens);
        }
    }

    /** The Perx customer tokens minted for the user (get-customer-token) that have not run out. */
    public Set<String> perxTokens(long userId) {
        synchronized (state) {
            Set<String> tokens = new LinkedHashSet<>();
            for (State.PerxToken token : state.perxTokens.values()) {
                if (token.userId == userId && token.expiresAt.isAfter(state.now())) {
                    tokens.add(token.accessToken);
                }
            }
            return tokens;
        }
    }

    /** Bearer tokens of the user's open sessions. */
    public List<String> sessionTokens(long userId) {
        synchronized (state) {
            List<String> tokens = new ArrayList<>();
            for (State.Session session : state.sessions.values()) {
                if (session.userId == userId) {
                    tokens.add(session.token);
                }
            }
            return tokens;
        }
    }

    /** The user's review of a transaction (merchant_id, rating, review ...), or null. */
    public Map<String, Object> review(long userId, String transactionId) {
        synchronized (state) {
            return state.users.get(userId).reviews.get(transactionId);
        }
    }

    /** The customer's last name, as the profile shows it. */
    public String lastName(long userId) {
        synchronized (state) {
            return state.users.get(userId).lastName;
        }
    }

    /** The language the customer last told the server ("en" or "my"). */
    public String language(long userId) {
        synchronized (state) {
            return state.users.get(userId).lang;
        }
    }

    /** The PEM public keys of the user's biometric links that are not revoked. */
    public List<String> biometricKeys(long userId) {
        synchronized (state) {
            List<String> keys = new ArrayList<>();
            for (State.Biometric biometric : state.biometrics.values()) {
                if (biometric.userId == userId && !biometric.revoked) {
                    keys.add(biometric.publicKeyPem);
                }
            }
            return keys;
        }
    }

    State.User requireUser(long userId) {
        State.User user = state.users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("No user " + userId);
        }
        return user;
    }

    // ---- one-time codes -----------------------------------------------------------------------

    /** The last code sent to this phone (default country code), for any purpose, or null. */
    public String lastOtp(String phone) {
        return lastOtp(phone, null);
    }

    /** The last code sent to this phone for purpose "signup", "login" or "forgot", or null. */
    public String lastOtp(String phone, String purpose) {
        synchronized (state) {
            String key = state.phoneKey(null, phone);
            for (int i = state.outbox.size() - 1; i >= 0; i--) {
                State.SentOtp sent = state.outbox.get(i);
                if (sent.phoneKey.equals(key) && (purpose == null || purpose.equals(sent.purpose))) {
                    return sent.code;
                }
            }
            return null;
        }
    }

    /** Moves the stand-in's clock (code expiry, PIN lock, point expiry) forward. */
    public void advanceClock(Duration by) {
        synchronized (state) {
            state.clockOffset = state.clockOffset.plus(by);
        }
    }

    // ---- CMS ----------------------------------------------------------------------------------

    public void setSplashAd(String redirectUri, String imagePath, int order) {
        synchronized (state) {
            if (state.splashAd == null) {
                state.splashAd = state.newCmsEntry();
            }
            state.splashAd.attributes.put("redirect_uri", redirectUri);
            state.splashAd.attributes.put("image_path", imagePath);
            state.splashAd.attributes.put("order", order);
        }
    }

    /** Adds a PNG to the CMS media library, served at cmsBaseUrl() + "uploads/" + name. */
    public void putUpload(String name, byte[] png) {
        synchronized (state) {
            state.uploads.put(name, png);
        }
    }

    public void clearSplashAd() {
        synchronized (state) {
            state.splashAd = null;
        }
    }

    /** Adds a home banner (type "Banner"); returns its id. */
    public int addBanner(String redirectUri, String imagePath, int order) {
        return addBanner("Banner", redirectUri, imagePath, order);
    }

    public int addBanner(String type, String redirectUri, String imagePath, int order) {
        synchronized (state) {
            State.CmsEntry banner = state.newCmsEntry();
            banner.attributes.put("type", type);
            banner.attributes.put("redirect_uri", redirectUri);
            banner.attributes.put("image_path", imagePath);
            banner.attributes.put("order", order);
            state.banners.add(banner);
            return banner.id;
        }
    }

    // ---- notifications ------------------------------------------------------------------------

    /**
     * Adds a notification with this "data" object (CustomerNotificationResponse.Data: type
     * SYSTEM_GENERATED or CUSTOM, category, translated_notifications, extra ...); returns its id.
     */
    public String addNotification(long userId, Map<String, Object> data) {
        return addNotification(userId, NotificationRoutes.DEFAULT_TYPE, data, 0);
    }

    /** A plain notification whose English and Myanmar texts are the same. */
    public String addNotification(long userId, String dataType, String category, String title, String message) {
        Map<String, Object> text = Json.obj("title", title, "message", message);
        return addNotification(userId, Json.obj(
                "type", dataType,
                "category", category,
                "translated_notifications", Json.obj("en", text, "mm", new LinkedHashMap<>(text))));
    }

    String addNotification(long userId, String type, Map<String, Object> data, int ratingPopupDisable) {
        synchronized (state) {
            State.User user = requireUser(userId);
            Map<String, Object> copy = new LinkedHashMap<>(data);
            copy.putIfAbsent("type", "SYSTEM_GENERATED");
            Map<String, Object> extra = Json.asObject(copy.get("extra"));
            if (extra != null) {
                Map<String, Object> texts = new LinkedHashMap<>();
                extra.forEach((name, value) -> texts.put(name, Json.str(value)));
                copy.put("extra", texts);
            }
            State.Notice notice = state.addNotice(user, type, copy);
            notice.ratingPopupDisable = ratingPopupDisable;
            return notice.id;
        }
    }

    // ---- points and loyalty -------------------------------------------------------------------

    /** Credits points that stay good through expiresOn (null: never expire). */
    public void addPoints(long userId, long points, LocalDate expiresOn) {
        synchronized (state) {
            state.earnPoints(requireUser(userId), points, expiresOn, "dev");
        }
    }

    public long pointsBalance(long userId) {
        synchronized (state) {
            return state.balance(requireUser(userId));
        }
    }

    /** Issues a voucher for a reward to the user; returns the voucher id. */
    public long addVoucher(long userId, int rewardId, String name, String merchantName, long points) {
        synchronized (state) {
            return state.issueVoucher(requireUser(userId), rewardId, name, merchantName, points).id;
        }
    }

    /** The customer identifier the user's QR code carries. */
    public String identifier(long userId) {
        synchronized (state) {
            return requireUser(userId).identifier;
        }
    }

    /** The ids of the vouchers the user owns, in the order they came. */
    public List<Long> voucherIds(long userId) {
        synchronized (state) {
            List<Long> ids = new ArrayList<>();
            requireUser(userId).vouchers.forEach(voucher -> ids.add(voucher.id));
            return ids;
        }
    }

    /** The reward ids of the vouchers the user owns, in the order they came. */
    public List<Long> voucherRewardIds(long userId) {
        synchronized (state) {
            List<Long> ids = new ArrayList<>();
            requireUser(userId).vouchers.forEach(voucher -> ids.add((long) voucher.rewardId));
            return ids;
        }
    }

    /** The user's gift entries, oldest first (type, amount, customer_id of the other side). */
    public List<Map<String, Object>> giftEntries(long userId) {
        synchronized (state) {
            return new ArrayList<>(giftRoutes.ledger.getOrDefault(requireUser(userId).id, List.of()));
        }
    }

    /** A counter uses a pay code; false when it is used up or expired. */
    public boolean usePayCode(String code) {
        synchronized (state) {
            return payRoutes.use(code);
        }
    }

    /** Adds a loyalty tier reached at pointsRequirement points earned; returns its id. */
    public int addTier(String name, long pointsRequirement, String imageUrl) {
        synchronized (state) {
            return state.addTier(name, pointsRequirement, imageUrl).id;
        }
    }

    public void setLoyaltyProgram(int id, String name, String description) {
        synchronized (state) {
            state.loyaltyId = id;
            state.loyaltyName = name;
            state.loyaltyDescription = description;
        }
    }

    /** Points a referrer earns when someone signs up with their code (0: none). */
    public void setReferralBonusPoints(long points) {
        synchronized (state) {
            state.referralBonusPoints = points;
        }
    }

    // ---- campaigns ----------------------------------------------------------------------------

    /** Adds a web game campaign giving each user triesPerUser tries; returns its id. */
    public int addGameCampaign(int triesPerUser) {
        synchronized (state) {
            return newCampaign(triesPerUser).id;
        }
    }

    private State.Campaign newCampaign(int triesPerUser) {
        State.Campaign campaign = new State.Campaign();
        campaign.id = state.campaigns.size() + 1;
        campaign.triesPerUser = triesPerUser;
        state.campaigns.put(campaign.id, campaign);
        return campaign;
    }

    /** Adds a campaign of type "game", "stamp", "survey", "raffle" ... to home's popular ones, after the others; returns its id. */
    public int addPopularCampaign(String title, String type, int triesPerUser) {
        synchronized (state) {
            State.Campaign campaign = newCampaign(triesPerUser);
            campaign.title = title;
            campaign.type = type;
            campaign.popular = true;
            return campaign.id;
        }
    }

    /**
     * Adds a survey campaign at the merchant giving each user triesPerUser tries; its outcome is
     * outcomePoints points, else a voucher of the reward rewardName, else nothing. Returns its id.
     */
    public int addSurvey(String title, String merchantName, int triesPerUser, long outcomePoints, String rewardName) {
        synchronized (state) {
            State.Campaign campaign = newCampaign(triesPerUser);
            campaign.title = title;
            campaign.type = "survey";
            campaign.merchantName = merchantName;
            SurveyRoutes.Survey survey = new SurveyRoutes.Survey();
            survey.points = outcomePoints;
            survey.rewardName = rewardName;
            state.surveys.put(campaign.id, survey);
            return campaign.id;
        }
    }

    /**
     * Adds a question to the survey: type "single", "multiple" or "free_text", with its choices;
     * a required one must be answered before the survey can finish.
     */
    public void addSurveyQuestion(int campaignId, String text, String type, boolean required, String... choices) {
        synchronized (state) {
            SurveyRoutes.Question question = new SurveyRoutes.Question();
            SurveyRoutes.Survey survey = state.surveys.get(campaignId);
            question.id = "q" + (survey.questions.size() + 1);
            question.text = text;
            question.type = type;
            question.required = required;
            question.choices = List.of(choices);
            survey.questions.add(question);
        }
    }

    /** The names of the rewards the user holds as vouchers, in the order they were issued. */
    public List<String> voucherNames(long userId) {
        synchronized (state) {
            List<String> names = new ArrayList<>();
            for (State.Voucher voucher : requireUser(userId).vouchers) {
                names.add(voucher.name);
            }
            return names;
        }
    }

    /** The user's answers to the survey's question, as the app sent them, or null when unanswered. */
    public List<String> surveyAnswer(long userId, int campaignId, String questionId) {
        synchronized (state) {
            for (SurveyRoutes.Move move : state.surveyMoves.values()) {
                if (move.userId == userId && move.campaignId == campaignId && move.answers.containsKey(questionId)) {
                    return move.answers.get(questionId);
                }
            }
            return null;
        }
    }

    /** Gives the user count more tickets in the merchant's raffle of this title (made on first use); returns its campaign id. */
    public int addRaffleTickets(long userId, String title, String merchantName, int count) {
        synchronized (state) {
            requireUser(userId);
            State.Campaign raffle = null;
            for (State.Campaign campaign : state.campaigns.values()) {
                if (campaign.type.equals("raffle") && title.equals(campaign.title)) {
                    raffle = campaign;
                }
            }
            if (raffle == null) {
                raffle = newCampaign(0);
                raffle.title = title;
                raffle.type = "raffle";
                raffle.merchantName = merchantName;
            }
            List<String> tickets = raffle.raffleTickets.computeIfAbsent(userId, id -> new ArrayList<>());
            for (int i = 0; i < count; i++) {
                tickets.add("R" + raffle.id + "-" + state.randomToken(8));
            }
            return raffle.id;
        }
    }

    // ---- home ---------------------------------------------------------------------------------

    /** Adds a brand after home's other popular brands; returns its id (also its merchant's). */
    public long addBrand(String name, String category) {
        synchronized (state) {
            State.Brand brand = new State.Brand();
            brand.id = state.brands.size() + 1;
            brand.name = name;
            brand.category = category;
            state.brands.add(brand);
            return brand.id;
        }
    }

    /** Adds a reward after home's other popular rewards, with stock left; onlyFor: the one user a private reward is for, or null. Returns its Perx reward id. */
    public long addReward(String title, String category, int stock, Long onlyFor) {
        return addReward(title, category, stock, onlyFor, 0);
    }

    /** Adds a reward as above, priced at points coins. */
    public long addReward(String title, String category, int stock, Long onlyFor, long points) {
        synchronized (state) {
            State.Reward reward = new State.Reward();
            reward.id = 9000 + state.rewards.size() + 1;
            reward.title = title;
            reward.category = category;
            reward.stock = stock;
            reward.onlyFor = onlyFor;
            reward.points = points;
            reward.validFrom = state.now();
            reward.validTo = reward.validFrom.plus(Duration.ofDays(90));
            state.rewards.add(reward);
            return reward.id;
        }
    }

    /** The flash sale starts after startsIn on the stand-in's clock (negative: already started) and lasts for lasts. */
    public void setFlashSale(Duration startsIn, Duration lasts) {
        synchronized (state) {
            state.flashSaleStart = state.now().plus(startsIn);
            state.flashSaleEnd = state.flashSaleStart.plus(lasts);
        }
    }

    /** Adds a stamp card campaign of totalSlots slots at the merchant, good through expiresOn; returns its id. */
    public int addStampCard(String merchantName, int totalSlots, LocalDate expiresOn) {
        synchronized (state) {
            // The card is a campaign of its own (type "stamp"); its id is the campaign's.
            State.Campaign campaign = newCampaign(0);
            campaign.title = merchantName + " Stamp Card";
            campaign.type = "stamp";
            campaign.merchantName = merchantName;
            State.StampCard card = new State.StampCard();
            card.id = campaign.id;
            card.merchantName = merchantName;
            card.totalSlots = totalSlots;
            card.expiresOn = expiresOn;
            state.stampCards.add(card);
            return card.id;
        }
    }

    /**
     * The user holds the stamp card with this many stamps collected; each reward whose position
     * the stamps reach is issued to them as a voucher, once.
     */
    public void setStamps(long userId, int cardId, int stamps) {
        synchronized (state) {
            State.User user = requireUser(userId);
            State.StampCard card = stampCard(cardId);
            card.stamps.put(user.id, stamps);
            Map<Integer, State.Voucher> issued = card.issued.computeIfAbsent(user.id, id -> new LinkedHashMap<>());
            for (State.StampReward reward : card.rewards) {
                if (reward.position <= stamps && !issued.containsKey(reward.position)) {
                    issued.put(reward.position, state.issueVoucher(user, reward.rewardId, reward.name, card.merchantName, 0));
                }
            }
        }
    }

    /** Lists the campaign (a stamp card's too) among home's popular ones, after the others. */
    public void setPopular(int campaignId) {
        synchronized (state) {
            state.campaigns.get(campaignId).popular = true;
        }
    }

    /** Puts a reward on the stamp card at the sticker position (1 is the first); returns the reward's id. */
    public int addStampReward(int cardId, int position, String name) {
        synchronized (state) {
            State.StampCard card = stampCard(cardId);
            State.StampReward reward = new State.StampReward();
            reward.id = card.id * 100 + card.rewards.size() + 1;
            reward.position = position;
            reward.rewardId = 8000 + reward.id;
            reward.name = name;
            card.rewards.add(reward);
            return reward.rewardId;
        }
    }

    private State.StampCard stampCard(int cardId) {
        for (State.StampCard card : state.stampCards) {
            if (card.id == cardId) {
                return card;
            }
        }
        throw new IllegalArgumentException("no stamp card " + cardId);
    }

    /** The user plays one try on the campaign's game site; refused when none is left. */
    public void useCampaignTry(long userId, int campaignId) {
        synchronized (state) {
            State.Campaign campaign = state.campaigns.get(campaignId);
            if (campaign.triesLeft(requireUser(userId).id) == 0) {
                throw new IllegalStateException("No tries left.");
            }
            campaign.triesUsed.merge(userId, 1, Integer::sum);
        }
    }

    /** Adds a spin-the-wheel campaign giving each user triesPerUser tries, with no outcomes yet; returns its id. */
    public int addSpinCampaign(String title, String merchantName, int triesPerUser) {
        synchronized (state) {
            State.Campaign campaign = newCampaign(triesPerUser);
            campaign.title = title;
            campaign.type = "spin";
            campaign.merchantName = merchantName;
            SpinRoutes.Wheel wheel = new SpinRoutes.Wheel();
            wheel.gameId = 900 + campaign.id;
            spinRoutes.wheels.put(campaign.id, wheel);
            return campaign.id;
        }
    }

    private static final String[] WEDGE_COLORS = {"#F44336", "#2196F3", "#4CAF50", "#FFC107", "#9C27B0", "#00BCD4"};

    /**
     * Adds a wedge to the wheel: an outcome of type "points" (points), "reward" (rewardName, given
     * as a voucher) or "no_outcome", drawn with the given weight; returns its id.
     */
    public int addSpinOutcome(int campaignId, String type, long points, String rewardName, int weight) {
        synchronized (state) {
            SpinRoutes.Wheel wheel = spinRoutes.wheels.get(campaignId);
            SpinRoutes.Outcome outcome = new SpinRoutes.Outcome();
            outcome.id = campaignId * 100 + wheel.outcomes.size() + 1;
            outcome.type = type;
            outcome.points = points;
            outcome.rewardId = outcome.id;
            outcome.rewardName = rewardName;
            outcome.weight = weight;
            outcome.color = WEDGE_COLORS[wheel.outcomes.size() % WEDGE_COLORS.length];
            wheel.outcomes.add(outcome);
            return outcome.id;
        }
    }

    /** The tries the user has left on the campaign. */
    public int triesLeft(long userId, int campaignId) {
        synchronized (state) {
            return state.campaigns.get(campaignId).triesLeft(requireUser(userId).id);
        }
    }

    /** How many times the user's app asked for its tries left on the campaign. */
    public int triesAsked(long userId, int campaignId) {
        synchronized (state) {
            return state.campaigns.get(campaignId).triesAsked.getOrDefault(userId, 0);
        }
    }
}
