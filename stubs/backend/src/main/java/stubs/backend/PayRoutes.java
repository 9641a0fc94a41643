/*
 * Stand-in for the app's backend: paying with coins (CollectPayApi). A pay code holds the coins
 * it is for until a counter uses it or it expires (State.PAY_CODE_TTL on the stand-in's clock);
 * the balance the app reads is the points ledger less the coins held.
 */
package stubs.backend;

final class PayRoutes {

    private final State state;

    PayRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "api/v2/customer/pay-code", this::payCode);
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
