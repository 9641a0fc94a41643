/*
 * Manages a keystore key pair and reports a timed key task. generateKey replaces the pair under a
 * decoded alias and saves its public half through KeyStorage, where getPublicKey later reads it.
 * verifyKey tests whether a public key and a private entry belong together by a round trip. start
 * runs a KeyTaskRunner and reports its result under one decoded key.
 */
package app.config;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import app.cache.insert.ResourceHolder;
import app.core.CheckContext;
import app.keys.KeyTaskRunner;
import app.strings.StringDecoder;

import com.garlelio.customer.PocketApp;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;

import javax.crypto.Cipher;

public final class KeyTask extends ConfigReportBuilder {


    public final KeyStorage storage;

    public final ResourceHolder keyHolder;

    static {
        // Decodes three constants at class load and discards the results; the same constants are
        // decoded again where they are used.
        StringDecoder.decode(
                StringDecoder.unpack("08559771F96445D105363D19D9")
        );
        StringDecoder.decode(
                StringDecoder.unpack("1D5A9F70F36E63F30E2B0703D189E8")
        );
        StringDecoder.decode(
                StringDecoder.unpack("0E67BA2DD94445973B1917248FABECD01BF4237B")
        );
    }

    public KeyTask(CheckContext base, StateBroadcaster stateBroadcaster, PocketApp app, ResourceHolder holder) {
        super(base, stateBroadcaster);
        this.storage = new KeyStorage(app);
        this.keyHolder = holder;
    }

    public static boolean verifyKey(PublicKey publicKey, KeyStore.PrivateKeyEntry privateKeyEntry, String str) {
        try {
            Cipher instance = Cipher.getInstance(StringDecoder.decode(StringDecoder.unpack("0E67BA2DD94445973B1917248FABECD01BF4237B")));
            // Mode 1 is ENCRYPT_MODE with the public key. Mode 2, below, is DECRYPT_MODE with the
            // private key.
            instance.init(1, publicKey);
            byte[] doFinal = instance.doFinal(str.getBytes(StandardCharsets.UTF_8));
            Cipher instance2 = Cipher.getInstance(StringDecoder.decode(StringDecoder.unpack("0E67BA2DD94445973B1917248FABECD01BF4237B")));
            instance2.init(2, privateKeyEntry.getPrivateKey());
            // Returns true only if decryption gives back the exact input; for example, "abc" must
            // come back as "abc". A mismatched pair either throws or yields different text, and
            // both give false.
            return str.equals(new String(instance2.doFinal(doFinal), StandardCharsets.UTF_8));
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void start(PocketApp app) {
        androidx.lifecycle.h_2 result = runTimed(new KeyTaskRunner(this, app));
        StateBroadcaster s = this.provider;
        updateStatus(StringDecoder.decode(StringDecoder.unpack("38518D6BFF6245D105363D19D9")), result);
        if (result.b()) {
            String event = StringDecoder.decode(StringDecoder.unpack("38518D6BFF6245D105363D19D9"));
            // The event is sent with a null value, while the broadcast below carries only the key.
            send(event, null);
        }
        if (result.a()) {
            s.sendBroadcast(StringDecoder.decode(StringDecoder.unpack("38518D6BFF6245D105363D19D9")));
        }
    }

    public final void generateKey(KeyStore keyStore) {
        try {
            // Any existing entry under the alias is removed first, so the new pair replaces it.
            if (keyStore.containsAlias(StringDecoder.decode(StringDecoder.unpack("08559771F96445D105363D19D9")))) {
                keyStore.deleteEntry(StringDecoder.decode(StringDecoder.unpack("08559771F96445D105363D19D9")));
            }
            KeyPairGenerator instance = KeyPairGenerator.getInstance(StringDecoder.decode(StringDecoder.unpack("0E67BA")), StringDecoder.decode(StringDecoder.unpack("1D5A9F70F36E63F30E2B0703D189E8")));
            // Purposes 3 combines encrypt and decrypt. The key size is 2048 bits, and no user
            // authentication is required, so verifyKey can use the private key without a prompt.
            instance.initialize(new KeyGenParameterSpec.Builder(StringDecoder.decode(StringDecoder.unpack("08559771F96445D105363D19D9")), 3).setKeySize(2048).setEncryptionPaddings(StringDecoder.decode(StringDecoder.unpack("0C7FB851AD5766DC0F3B3A10"))).setUserAuthenticationRequired(false).build());
            PublicKey publicKey = instance.generateKeyPair().getPublic();
            // The public key is stored only when the alias now exists. Any exception leaves the
            // stored value unchanged, even though the old keystore entry may already have been
            // deleted.
            if (keyStore.containsAlias(StringDecoder.decode(StringDecoder.unpack("08559771F96445D105363D19D9")))) {
                KeyStorage storage = this.storage;
                String encoded = Base64.encodeToString(publicKey.getEncoded(), 2);
                storage.prefs.write(StringDecoder.decode(StringDecoder.unpack("3E0D9AF42953CF13B0F1CB5E81DF2AF2B6C6")), encoded);
            }
        } catch (Exception unused) {
        }
    }

}
