/*
 * Stand-in for the app's backend: paying with coins (CollectPayApi). A pay code holds the coins
 * it is for until a counter uses it or it expires (State.PAY_CODE_TTL on the stand-in's clock);
 * the balance the app reads is the points ledger less the coins held.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;

final class PayRoutes {

    private final State state;

    PayRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "api/v2/customer/pay-code", this::payCode);
        router.add("GET", "api/v2/customer/my-rewards", this::myRewards);
    }

    /** A fresh pay code for the coins, after the PIN is checked and the balance covers them. */
    private Reply payCode(Request request) throws ApiException {
        State.User user = state.user(request);
        Long coins = Json.toLong(request.required("coins"));
        if (coins == null || coins <= 0) {
            throw ApiException.invalid("The coins must be a positive number.");
        }
        String pin = request.field("pin");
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
        if (coins > state.balance(user)) {
            throw ApiException.invalid("You don't have enough coins.");
        }
        State.PayCode code = new State.PayCode();
        do {
            code.code = String.format("%08d", state.random.nextInt(100_000_000));
        } while (state.payCodes.containsKey(code.code));
        code.userId = user.id;
        code.coins = coins;
        code.expiresAt = state.now().plus(State.PAY_CODE_TTL);
        state.payCodes.put(code.code, code);
        return Reply.ok("success", Json.obj("code", code.code));
    }

    /** My rewards a page at a time: the vouchers still issued to the user, newest first. */
    private Reply myRewards(Request request) throws ApiException {
        State.User user = state.user(request);
        List<Object> rows = new ArrayList<>();
        for (State.Voucher voucher : state.liveVouchers(user)) {
            rows.add(Json.obj(
                    "id", voucher.id,
                    "name", voucher.name,
                    "state", voucher.state,
                    "voucher_code", voucher.code,
                    "issued_date", state.isoMillis(voucher.issuedAt),
                    "voucher_expires_at", state.isoMillis(voucher.expiresAt),
                    "reward", Json.obj(
                            "id", voucher.rewardId,
                            "name", voucher.name,
                            "merchant_name", voucher.merchantName,
                            "reward_price", Json.list(List.of(Json.obj("points", voucher.points))))));
        }
        return Reply.ok("success", Reply.page(rows, request.intQuery("page", 1, 1), request.intQuery("limit", 10, 1)));
    }

    /** A counter uses a code: its coins leave the ledger. False when it is used up or expired. */
    boolean use(String value) {
        State.PayCode code = state.payCodes.get(value);
        if (code == null || !state.payCodeOpen(code)) {
            return false;
        }
        code.used = true;
        state.spendPoints(state.users.get(code.userId), code.coins);
        return true;
    }
}
