/*
 * Stand-in for Pushy's device API (the push service the app registers with; its cloud can't be
 * had here), under /pushy/: a device registers and gets a token and an auth key, and a known
 * token is checked against its key. The SDK is pointed here through its enterprise endpoint.
 */
package stubs.backend;

import java.util.HashMap;
import java.util.Map;

final class PushyRoutes {

    private final State state;
    /** Registered device tokens and their auth keys. */
    private final Map<String, String> authByToken = new HashMap<>();

    PushyRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "pushy/register", this::registerDevice);
        router.add("POST", "pushy/devices/auth", this::authDevice);
    }

    private Reply registerDevice(Request request) throws ApiException {
        request.required("app");
        String token = hex(11);
        String auth = hex(32);
        synchronized (state) {
            authByToken.put(token, auth);
        }
        return Reply.raw(Json.obj("token", token, "auth", auth));
    }

    private Reply authDevice(Request request) throws ApiException {
        String token = request.required("token");
        String auth = request.required("auth");
        synchronized (state) {
            if (!auth.equals(authByToken.get(token))) {
                return Reply.raw(Json.obj("success", false, "error", "The provided device credentials are invalid."));
            }
        }
        return Reply.raw(Json.obj("success", true));
    }

    private String hex(int bytes) {
        StringBuilder builder = new StringBuilder();
        synchronized (state) {
            for (int i = 0; i < bytes; i++) {
                builder.append(String.format("%02x", state.random.nextInt(256)));
            }
        }
        return builder.toString();
    }
}
