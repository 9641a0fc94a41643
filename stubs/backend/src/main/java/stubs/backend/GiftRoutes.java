/*
 * Stand-in for the app's backend: gifting (GiftNetworkService). The receiver is looked up by phone
 * number or by the identifier in a scanned QR code; coins move from the sender's points ledger to
 * the receiver's, a voucher moves from the sender to the receiver, and a reward bought with the
 * sender's coins is issued to the receiver as a voucher. Each side of a gift gets a ledger entry
 * and a notification.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GiftRoutes {

    private final State state;

    /** Each user's gift entries, oldest first: +coins received, -coins sent, vouchers. */
    final Map<Long, List<Map<String, Object>>> ledger = new LinkedHashMap<>();

    GiftRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "api/v2/customers/lookup", this::lookup);
        router.add("POST", "api/v2/gift/points", this::giftPoints);
        router.add("POST", "api/v2/gift/vouchers", this::giftVoucher);
        router.add("POST", "api/v2/gift/rewards", this::giftReward);
        router.add("GET", "api/v2/customer/vouchers", this::vouchers);
        router.add("GET", "api/v2/rewards/{id}", this::reward);
        router.add("GET", "api/v2/vouchers/{id}", this::voucher);
    }

    /** A reward's detail; a private reward only for the member it is for. Its stock is in the reward visibilities. */
    private Reply reward(Request request) throws ApiException {
        State.User user = state.user(request);
        for (State.Reward reward : state.rewards) {
            if (request.pathParam("id").equals(String.valueOf(reward.id)) && (reward.onlyFor == null || reward.onlyFor == user.id)) {
                return Reply.ok("success", Json.obj(
                        "id", reward.id,
                        "name", reward.title,
                        "reward_price", Json.list(List.of(Json.obj("points", reward.points))),
                        "valid_from", state.isoMillis(reward.validFrom),
                        "valid_to", state.isoMillis(reward.validTo),
                        "voucher_type", "qrcode"));
            }
        }
        throw ApiException.notFound("Reward not found.");
    }

    /** One of my vouchers, with the reward it is for. */
    private Reply voucher(Request request) throws ApiException {
        State.User user = state.user(request);
        for (State.Voucher voucher : user.vouchers) {
            if (request.pathParam("id").equals(String.valueOf(voucher.id))) {
                return Reply.ok("success", Json.obj(
                        "state", voucher.state,
                        "voucher_code", voucher.code,
                        "voucher_type", "qrcode",
                        "reward", Json.obj(
                                "id", voucher.rewardId,
                                "name", voucher.name,
                                "merchant_name", voucher.merchantName,
                                "reward_price", Json.list(List.of(Json.obj("points", voucher.points))),
                                "valid_from", state.isoMillis(voucher.issuedAt),
                                "valid_to", state.isoMillis(voucher.expiresAt))));
            }
        }
        throw ApiException.notFound("Voucher not found.");
    }

    /** The vouchers I can gift a page at a time: those still issued to me, newest first. */
    private Reply vouchers(Request request) throws ApiException {
        State.User user = state.user(request);
        List<Object> rows = new ArrayList<>();
        for (State.Voucher voucher : state.liveVouchers(user)) {
            rows.add(Json.obj(
                    "voucher_id", voucher.id,
                    "reward_id", voucher.rewardId,
                    "name", voucher.name,
                    "state", voucher.state,
                    "points", voucher.points,
                    "merchant_id", 1,
                    "merchant_name", voucher.merchantName,
                    "image", "",
                    "banner_image", "",
                    "issued_date", state.isoMillis(voucher.issuedAt),
                    "voucher_code", voucher.code,
                    "voucher_type", "qr",
                    "voucher_expires_at", state.isoMillis(voucher.expiresAt)));
        }
        return Reply.ok("success", Reply.page(rows, request.intQuery("page", 1, 1), request.intQuery("limit", 10, 1)));
    }

    /** The receiver named by a phone number or a customer identifier. */
    private Reply lookup(Request request) throws ApiException {
        State.User sender = state.user(request);
        State.User receiver = receiver(sender, request.query("identifier"));
        return Reply.ok("success", Json.obj(
                "id", receiver.id,
                "name", receiver.name(),
                "identifier", receiver.identifier,
                "phone", receiver.phone,
                "state", receiver.accountState));
    }

    /** Coins to the receiver, after the PIN is checked and the balance covers them. */
    private Reply giftPoints(Request request) throws ApiException {
        State.User sender = state.user(request);
        State.User receiver = receiver(sender, request.required("identifier"));
        Long points = Json.toLong(request.required("points"));
        if (points == null || points <= 0) {
            throw ApiException.invalid("The coins must be a positive number.");
        }
        checkPin(sender, request.field("pin"));
        if (points > state.balance(sender)) {
            throw ApiException.invalid("You don't have enough coins.");
        }
        state.spendPoints(sender, points);
        state.earnPoints(receiver, points, null, "gift from " + sender.identifier);
        entry(sender, "coins_sent", -points, receiver);
        entry(receiver, "coins_received", points, sender);
        notice(sender, "You sent " + points + " coins to " + receiver.name() + ".");
        notice(receiver, sender.name() + " sent you " + points + " coins.");
        return Reply.ok("You sent " + points + " coins to " + receiver.name() + ".", null);
    }

    /** One of the sender's vouchers to the receiver, who then owns it. */
    private Reply giftVoucher(Request request) throws ApiException {
        State.User sender = state.user(request);
        State.User receiver = receiver(sender, request.required("identifier"));
        Long id = Json.toLong(request.required("id"));
        State.Voucher voucher = null;
        for (State.Voucher owned : sender.vouchers) {
            if (id != null && owned.id == id && owned.state.equals("issued") && owned.expiresAt.isAfter(state.now())) {
                voucher = owned;
            }
        }
        if (voucher == null) {
            throw ApiException.invalid("You don't have this voucher to gift.");
        }
        checkPin(sender, request.field("pin"));
        sender.vouchers.remove(voucher);
        receiver.vouchers.add(voucher);
        entry(sender, "voucher_sent", voucher.id, receiver);
        entry(receiver, "voucher_received", voucher.id, sender);
        notice(sender, "You sent " + voucher.name + " to " + receiver.name() + ".");
        notice(receiver, sender.name() + " sent you " + voucher.name + ".");
        return Reply.ok("You sent " + voucher.name + " to " + receiver.name() + ".", null);
    }

    /** A reward the sender can see, paid for with the sender's coins and issued to the receiver as a voucher. */
    private Reply giftReward(Request request) throws ApiException {
        State.User sender = state.user(request);
        State.User receiver = receiver(sender, request.required("identifier"));
        Long id = Json.toLong(request.required("id"));
        State.Reward reward = null;
        for (State.Reward offered : state.rewards) {
            if (id != null && offered.id == id && (offered.onlyFor == null || offered.onlyFor == sender.id)) {
                reward = offered;
            }
        }
        if (reward == null) {
            throw ApiException.invalid("This reward can't be gifted.");
        }
        checkPin(sender, request.field("pin"));
        if (reward.stock <= 0) {
            throw ApiException.invalid("This reward is out of stock.");
        }
        if (reward.points > state.balance(sender)) {
            throw ApiException.invalid("You don't have enough coins.");
        }
        state.spendPoints(sender, reward.points);
        reward.stock--;
        State.Voucher voucher = state.issueVoucher(receiver, (int) reward.id, reward.title, "", reward.points);
        entry(sender, "reward_sent", voucher.id, receiver);
        entry(receiver, "reward_received", voucher.id, sender);
        notice(sender, "You sent " + reward.title + " to " + receiver.name() + ".");
        notice(receiver, sender.name() + " sent you " + reward.title + ".");
        return Reply.ok("You sent " + reward.title + " to " + receiver.name() + ".", null);
    }

    /** The receiver: unknown numbers and the sender themself are refused with the server's message. */
    private State.User receiver(State.User sender, String identifier) throws ApiException {
        State.User receiver = null;
        if (identifier != null && !identifier.isBlank()) {
            for (State.User user : state.users.values()) {
                if (identifier.equals(user.identifier)) {
                    receiver = user;
                }
            }
            if (receiver == null) {
                receiver = state.userByPhoneKey(state.phoneKey(null, identifier));
            }
        }
        if (receiver == null || !"active".equals(receiver.accountState)) {
            throw ApiException.invalid("No customer was found with this number.");
        }
        if (receiver.id == sender.id) {
            throw ApiException.invalid("You can't send a gift to yourself.");
        }
        return receiver;
    }

    private void checkPin(State.User user, String pin) throws ApiException {
        if (pin == null) {
            throw ApiException.forbidden("Please confirm with your PIN.");
        }
        switch (state.checkPin(user, pin)) {
            case LOCKED:
                throw state.pinLocked(user);
            case INCORRECT:
                throw ApiException.invalid("The PIN is incorrect.");
            default:
                break;
        }
    }

    private void entry(State.User user, String type, long amount, State.User other) {
        ledger.computeIfAbsent(user.id, id -> new ArrayList<>()).add(Json.obj(
                "type", type, "amount", amount, "customer_id", other.id, "created_at", state.isoMillis(state.now())));
    }

    private void notice(State.User user, String message) {
        Map<String, Object> text = Json.obj("title", "Gift", "message", message);
        state.addNotice(user, NotificationRoutes.DEFAULT_TYPE, Json.obj(
                "type", "SYSTEM_GENERATED",
                "category", "gift",
                "translated_notifications", Json.obj("en", text, "mm", new LinkedHashMap<>(text))));
    }
}
