/*
 * Stand-in for Pushy's API (api.pushy.me), which can't be reached here. A Robolectric shadow of
 * the Pushy SDK's HTTP call: Pushy.register, its credential check and topic subscriptions run the
 * SDK's own code, and this answers their requests the way Pushy's service does, minting a device
 * token and auth key per registration and checking them afterwards. NoPlayServices stands for the
 * emulated device having no Google Play services, so Pushy's FCM side stays off as it does on
 * such a device.
 *
 * Every app run in the tests uses both (src/test/resources/robolectric.properties).
 */
package stubs.pushy;

import android.content.Context;

import java.net.URI;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.pushy.sdk.util.PushyFirebase;
import me.pushy.sdk.util.PushyHTTP;
import me.pushy.sdk.util.PushyLogger;
import me.pushy.sdk.util.exceptions.PushyNetworkException;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PushyHTTP.class)
public class PushyApiStandIn {

    /** Registered devices: token to auth key. */
    private static final Map<String, String> DEVICES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    @Implementation
    protected static String post(String url, String body, Context context) throws PushyNetworkException {
        try {
            JSONObject request = new JSONObject(body);
            JSONObject reply = new JSONObject();
            switch (URI.create(url).getPath()) {
                case "/register": {
                    String token = hex(11);
                    String auth = hex(32);
                    DEVICES.put(token, auth);
                    return reply.put("token", token).put("auth", auth).toString();
                }
                case "/devices/auth":
                case "/devices/subscribe":
                case "/devices/unsubscribe": {
                    String auth = DEVICES.get(request.optString("token"));
                    if (auth == null || !auth.equals(request.optString("auth"))) {
                        return reply.put("success", false).put("error", "The provided device credentials are invalid.").toString();
                    }
                    return reply.put("success", true).toString();
                }
                default:
                    throw new PushyNetworkException("Pushy stand-in: no endpoint " + url);
            }
        } catch (JSONException e) {
            throw new PushyNetworkException(e.toString());
        }
    }

    private static String hex(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return HexFormat.of().formatHex(value);
    }

    /** Pushy's FCM registration on a device without Google Play services: logged, nothing more. */
    @Implements(PushyFirebase.class)
    public static class NoPlayServices {
        @Implementation
        protected static void register(Context context) {
            PushyLogger.e("Google Play Services is not available for this device");
        }
    }
}
