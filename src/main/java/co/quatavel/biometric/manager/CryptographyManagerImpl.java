/*
 * Keeps the alias of a keystore secret key in the shared preferences of CipherPrefStorageImpl and
 * resolves the key through KeyStoreManager. The constructor makes sure an alias exists, building
 * it from a fixed prefix plus the next value of a shared counter. isKeyValid and getSecretKey both
 * read that alias. When the lookup throws, the first clears the stored ciphertext and reports
 * false, while the second stores a fresh alias and asks for that key instead. The cipher is only
 * built, through CipherProvider, the first time it is read.
 */
package co.quatavel.biometric.manager;

import keystore.KeyStoreManager;

import android.content.SharedPreferences;

import co.quatavel.biometric.manager.storage.CipherPrefStorageImpl;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import javax.crypto.SecretKey;

import kotlin.Lazy;
import kotlin.LazyKt;

import counter.KeyNameCounter;

public final class CryptographyManagerImpl {
    public final KeyStoreManager keyManager;
    public final CipherPrefStorageImpl storage;
    public final Gson gson;
    /**
     * Filled by CipherProvider, which gets this instance, on the first getValue call, so
     * construction does no cipher work.
     */
    public final Lazy cipher;

    public CryptographyManagerImpl(KeyStoreManager keyManager, CipherPrefStorageImpl storage, Gson gson) {
        this.keyManager = keyManager;
        this.storage = storage;
        this.gson = gson;
        LogInstrumentation.i("CryptographyManagerImpl", "constructor :: CryptographyManagerImpl");
        // Assign a fresh key alias on first use
        if (storage.getInternalPref().getString("secret_key_secret_key_name", null) == null) {
            // Example: if the counter was at 0, incrementAndGet gives 1 and the alias becomes
            // "biometric_encryption_key1"; each new alias takes the next counter value.
            String keyName = "biometric_encryption_key" + KeyNameCounter.counter.incrementAndGet();
            SharedPreferences.Editor edit = storage.getInternalPref().edit();
            edit.putString("secret_key_secret_key_name", keyName);
            // apply updates the in-memory preferences at once, so later reads through the same
            // preferences see the alias even before the disk write finishes.
            edit.apply();
        }
        this.cipher = LazyKt.lazy(new CipherProvider(this));
    }

    // NexBiometric's name for isKeyValid.
    public final boolean isSecretKeyValid() {
        return isKeyValid();
    }

    /**
     * Looks up the stored alias, and any exception from that lookup counts as invalid.
     */
    public final boolean isKeyValid() {
        try {
            String stored = this.storage.getInternalPref().getString("secret_key_secret_key_name", null);
            // A missing alias becomes the empty string rather than null, so the key manager is
            // still asked and any exception lands in the catch below.
            String keyName = stored != null ? stored : "";
            // The returned key is ignored; only whether the lookup throws decides the result.
            this.keyManager.getSecretKey(keyName);
            return true;
        } catch (Exception e) {
            // Key is unusable, so the stored ciphertext can no longer be decrypted
            this.storage.clearCipherText();
            return false;
        }
    }

    public final SecretKey getSecretKey() {
        try {
            CipherPrefStorageImpl storage = this.storage;
            String string = storage.getInternalPref().getString("secret_key_secret_key_name", null);
            String s = string != null ? string : "";
            return this.keyManager.getSecretKey(s);
        } catch (Exception e) {
            // Fall back to a new key alias when the current key cannot be loaded
            String keyName = "biometric_encryption_key" + KeyNameCounter.counter.incrementAndGet();
            SharedPreferences.Editor edit = this.storage.getInternalPref().edit();
            edit.putString("secret_key_secret_key_name", keyName);
            edit.apply();
            // This call sits outside the try, so a second failure propagates to the caller.
            return this.keyManager.getSecretKey(keyName);
        }
    }
}
