/*
 * Wraps a keystore whose provider name must match a fixed decoded name, and works on one secret
 * key under the alias in config.s. storeKey imports a 16-byte key for that alias. isKeyValid
 * reports whether the alias holds a secret entry. getSecretKey2 loads the key and proves it usable
 * by initialising a cipher, and getKeyInfo reads its key spec and checks purpose, size and
 * algorithm. isCompromised and isEmulated are built on these calls, and failures surface as c2_2
 * with numeric codes.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

import android.os.Build;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;

import com.zallador.talsec.security.c2_2;
import com.google.firebase.messaging.s_2;

import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.SecretKeySpec;

public class KeyStoreChecker implements Check {

    /**
     * The alias is read from field s; fallbackConfig supplies algorithm (t), block mode (u) and
     * padding (v). The constructor sets both fields to the same object.
     */
    public final s_2 config;
    public final KeyStore keyStore;
    public final s_2 fallbackConfig;

    static {
        decode(fromHex("1D5A9F70F36E63F30E2B0703D189E8"));
    }

    public KeyStoreChecker(s_2 config, KeyStore keyStore) {
        this.config = config;
        // Any keystore from another provider is rejected with IllegalArgumentException, so every
        // later call works on the expected provider.
        if (decode(fromHex("1D5A9F70F36E63F30E2B0703D189E8")).equals(keyStore.getProvider().getName())) {
            this.keyStore = keyStore;
            this.fallbackConfig = config;
        } else {
            throw new IllegalArgumentException(decode(fromHex("0C558871F96327CD05212107CE94FFC01AF96D77D1C8000E1D8452")));
        }
    }

    @Override
    public boolean isCompromised() throws c2_2 {
        // Reports the key's secure-hardware flag. getKeyInfo throws c2_2 first if the key is
        // missing, unusable or has unexpected properties.
        return getKeyInfo().isInsideSecureHardware();
    }

    @Override
    public boolean isEmulated() throws c2_2 {
        // Only tests that the alias holds a secret entry; the key itself is not loaded.
        return isKeyValid();
    }

    public final void storeKey() throws c2_2 {
        new Date();
        KeyStore.SecretKeyEntry keyEntry;
        KeyProtection keyProtection;
        // The 16 bytes match the size that getKeyInfo later demands (128 bits / 8 = 16).
        keyEntry = new KeyStore.SecretKeyEntry(new SecretKeySpec(new byte[16], (String) fallbackConfig.t));
        // Purpose 1 is KeyProperties.PURPOSE_ENCRYPT, the exact value getKeyInfo requires from
        // getPurposes().
        keyProtection = new KeyProtection.Builder(1)
                .setBlockModes((String) fallbackConfig.u)
                .setEncryptionPaddings((String) fallbackConfig.v)
                .setUserAuthenticationRequired(false)
                .setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE)
                .build();
        try {
            // setEntry replaces any existing entry under the alias. A failure maps to code -7772.
            keyStore.setEntry((String) config.s, keyEntry, keyProtection);
        } catch (KeyStoreException e) {
            String msg = decode(fromHex("1946896DEE2768DB08272605DB9FADC317F4217994C20715009F593FB8CC05C73D148F6DBC6C62C118263B05DB"));
            throw new c2_2(-7772, msg, e);
        }
    }

    public final SecretKey getSecretKey2() throws c2_2 {
        // A missing or non-secret entry is reported with code -7778 before any load is tried.
        if (!isKeyValid()) {
            throw wrapKeySpecError(null);
        }
        KeyStore.Entry entry;
        try {
            entry = loadEntry();
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
            String msg = decode(fromHex("1946896DEE2768DB08272605DB9FADC317F4217994C3160E009F522EF1C6039338558F63BC6175D706723F12C788F9DB0DF8"));
            throw new c2_2(-7772, msg, e);
        }

        // The cast relies on isKeyValid having just confirmed a SecretKeyEntry under the alias.
        SecretKey key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        try {
            // Initialising an encrypt-mode cipher is what proves the key is usable; nothing is
            // encrypted.
            testCipher(key);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            String msg = decode(fromHex("1946896DEE2768DB08272605DB9FADC317F4217994C3160E009F522EF1C6039337518222F56961D74B342618D3DBE6D106EE3973C6D4"));
            throw new c2_2(-7773, msg, e);
        } catch (InvalidKeyException e) {
            int sdk = Build.VERSION.SDK_INT;
            // On API > 23 a UserNotAuthenticatedException still returns the key
            if (sdk <= 23 || !(e instanceof UserNotAuthenticatedException)) {
                // On API 24+ an invalidated key gives -7779 with no message. Any other
                // InvalidKeyException, and every one on API 23 or lower, becomes -7772.
                if (sdk > 23 && e instanceof KeyPermanentlyInvalidatedException) {
                    throw new c2_2(-7779, null);
                }
                String msg = decode(fromHex("1946896DEE2768DB08272605DB9FADC317F4217994C712161B92562CF1C6039338558F63BC6168CA06723F12C788F9DB0DF8"));
                throw new c2_2(-7772, msg, e);
            }
        }
        return key;
    }

    public final boolean isKeyValid() throws c2_2 {
        try {
            return containsSecretEntry();
        } catch (KeyStoreException e) {
            String msg = decode(fromHex("1946896DEE2768DB08272605DB9FADC317F4217994C3160E009F522EF1C6039338558F63BC6175D706723F12C788F9DB0DF8"));
            throw new c2_2(-7772, msg, e);
        }
    }

    public boolean containsSecretEntry() throws KeyStoreException {
        // Both tests must pass: the alias exists and its entry is a SecretKeyEntry.
        boolean containsAlias = keyStore.containsAlias((String) config.s);
        boolean entryInstanceOf = keyStore.entryInstanceOf((String) config.s,
                KeyStore.SecretKeyEntry.class);
        return containsAlias && entryInstanceOf;
    }

    public final KeyStore.Entry loadEntry()
            throws c2_2, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        // No protection parameter is passed. A null entry is turned into code -7778 rather than
        // returned.
        KeyStore.Entry entry = keyStore.getEntry((String) config.s, null);
        if (entry == null) {
            throw wrapKeySpecError(null);
        }
        return entry;
    }

    public final KeyInfo getKeyInfo() throws c2_2 {
        SecretKey key = getSecretKey2();
        KeyInfo info;
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(
                    key.getAlgorithm(), decode(fromHex("1D5A9F70F36E63F30E2B0703D189E8")));
            info = (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
        } catch (InvalidKeySpecException e) {
            throw wrapKeySpecError(e);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException e) {
            String msg = decode(fromHex("1946896DEE2768DB08272605DB9FADC317F4217994C3160E009F522EF1C6039337518222F56961D74B342618D3DBE6D106EE3973C6D4"));
            throw new c2_2(-7773, msg, e);
        }
        // A key stored by storeKey has purpose 1, 128 bits (128 / 8 = 16) and the fallbackConfig.t
        // algorithm, so it passes. Combined purposes, another size or another algorithm give
        // -7779.
        if (info.getPurposes() == 1 &&
                info.getKeySize() / 8 == 16 &&
                ((String) fallbackConfig.t).equals(key.getAlgorithm())) {
            return info;
        }
        throw new c2_2(-7779, null);
    }

    // ========== Helpers ==========

    public static void testCipher(SecretKey key)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // The cipher transformation is a decoded constant, independent of fallbackConfig.
        Cipher cipher = Cipher.getInstance(decode(fromHex("1D71A82DDF454497253D0416DA9FE4DA18")));
        cipher.init(Cipher.ENCRYPT_MODE, key);
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw wrapKeySpecError(...).
     * Code -7778 covers both missing entries and unreadable key specs.
     */
    public static c2_2 wrapKeySpecError(InvalidKeySpecException e) {
        String msg = decode(fromHex("1946896DEE2768DB08272605DB9FADC317F4217994C3160E009F522EF1C6039338558F63BC6175D706723F12C788F9DB0DF8"));
        return new c2_2(-7778, msg, e);
    }
}
