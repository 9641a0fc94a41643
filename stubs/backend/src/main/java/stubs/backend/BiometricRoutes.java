/*
 * Stand-in for the app's backend: biometric login (BiometricApi), on the paths of the app's
 * Retrofit interface app/biometric/api/BiometricApi.kt. A signed-in device registers the PEM RSA
 * public key of its key pair and gets a biometric id; a later login fetches a fresh challenge for
 * that id and sends it back signed (SHA256withRSA, Base64), which opens a session.
 */
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

final class BiometricRoutes {

    private final State state;

    BiometricRoutes(State state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "/api/v2/auth/customer/biometrics", this::create);
        router.add("GET", "/api/v2/auth/customer/biometrics/{id}", this::challenge);
        router.add("POST", "/api/v2/auth/customer/login-with-biometric", this::login);
    }

    private static PublicKey parsePem(String pem) throws ApiException {
        String body = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
        try {
            byte[] der = Base64.getMimeDecoder().decode(body);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw ApiException.invalid("The public key must be a PEM RSA public key.");
        }
    }

    private Reply create(Request request) throws ApiException {
        State.Session session = state.session(request);
        String pem = request.required("public_key");
        State.Biometric biometric = new State.Biometric();
        biometric.publicKey = parsePem(pem);
        biometric.publicKeyPem = pem;
        biometric.id = state.randomUuid();
        biometric.userId = session.userId;
        biometric.deviceUid = session.deviceUid;
        biometric.createdAt = state.now();
        biometric.updatedAt = biometric.createdAt;
        state.biometrics.put(biometric.id, biometric);
        return Reply.ok("Biometric login has been enabled.", Json.obj("biometric_id", biometric.id));
    }

    private State.Biometric find(String id) throws ApiException {
        State.Biometric biometric = id == null ? null : state.biometrics.get(id);
        if (biometric == null || !state.users.containsKey(biometric.userId)) {
            throw ApiException.notFound("The biometric link was not found.");
        }
        if (biometric.revoked) {
            throw ApiException.forbidden("The biometric link has been revoked.");
        }
        return biometric;
    }

    private Reply challenge(Request request) throws ApiException {
        State.Biometric biometric = find(request.pathParam("id"));
        biometric.challenge = state.randomToken(64);
        biometric.updatedAt = state.now();
        return Reply.ok("success", Json.obj(
                "id", biometric.id,
                "authenticable_id", String.valueOf(biometric.userId),
                "authenticable_type", "customer",
                "challenge", biometric.challenge,
                "revoked", biometric.revoked ? 1 : 0,
                "created_at", state.dateTime(biometric.createdAt),
                "updated_at", state.dateTime(biometric.updatedAt)));
    }

    private Reply login(Request request) throws ApiException {
        State.Biometric biometric = find(request.required("biometric_id"));
        String challenge = biometric.challenge;
        if (challenge == null) {
            throw ApiException.forbidden("Request a challenge first.");
        }
        boolean valid;
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(biometric.publicKey);
            verifier.update(challenge.getBytes(StandardCharsets.UTF_8));
            valid = verifier.verify(Base64.getMimeDecoder().decode(request.required("signature")));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            valid = false;
        }
        // A challenge is good for one try, right or wrong.
        biometric.challenge = null;
        if (!valid) {
            throw ApiException.forbidden("The biometric signature is invalid.");
        }
        State.User user = state.users.get(biometric.userId);
        if (!"active".equals(user.accountState)) {
            throw ApiException.forbidden("This account is " + user.accountState + ".");
        }
        State.Session session = state.openSession(user, biometric.deviceUid);
        return Reply.ok("Logged in successfully.", AuthRoutes.loginJson(session.token,
                AuthRoutes.customerJson(state, user), null, null, false));
    }
}
