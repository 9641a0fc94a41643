/*
 * Lazily produces a SharedPreferences instance selected by kind. Kind 0 builds encrypted
 * preferences named AUTH_TOKEN under an Android keystore master key, kind 1 opens GENERAL_PREF,
 * and any other kind opens a second plain private file. Any failure, checked or not, is rethrown
 * unchanged through sneakyThrow, so invoke can surface keystore and I/O errors while still
 * matching the Function0 signature.
 */
package secure.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.garlelio.customer.PocketApp;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsProvider implements Function0 {
    public final PocketApp app;
    public final int kind;

    public PrefsProvider(PocketApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    Context context = app;
                    Intrinsics.checkNotNullParameter(context, "context");
                    context.getApplicationContext();
                    // Spec for an AES key under the fixed master alias: purposes 3 means encrypt
                    // plus decrypt, with GCM mode, no padding and 256 bits.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build();
                    if (spec != null) {
                        // Only a 256-bit AES-GCM encrypt/decrypt key without padding is accepted as master key.
                        if (spec.getKeySize() != 256) {
                            throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
                        }
                        if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                            throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
                        }
                        if (spec.getPurposes() != 3) {
                            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                                    + spec.getPurposes());
                        }
                        if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                            throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                                    + Arrays.toString(spec.getEncryptionPaddings()));
                        }
                        // Requiring user authentication is allowed only with a validity window of
                        // one second or more; a zero window is rejected.
                        if (spec.isUserAuthenticationRequired()
                                && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                        }
                        String keystoreAlias = spec.getKeystoreAlias();
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // The Android keystore must be loaded, with no parameters, before its
                        // aliases can be queried.
                        keyStore.load(null);
                        // The key is generated only on the first run; later calls reuse the
                        // existing key under the same alias.
                        if (!keyStore.containsAlias(keystoreAlias)) {
                            try {
                                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                keyGenerator.init(spec);
                                keyGenerator.generateKey();
                            } catch (ProviderException e) {
                                // Provider failures from key generation are rewrapped as
                                // GeneralSecurityException, keeping the original as the cause.
                                throw new GeneralSecurityException(e.getMessage(), e);
                            }
                        }
                        String str = spec.getKeystoreAlias();
                        Context applicationContext = context.getApplicationContext();
                        // Preference names and values use separate keysets stored under separate
                        // preference names, both protected by the same keystore master key.
                        // The value cipher comes from the AES256_GCM keyset and the key cipher
                        // from the AES256_SIV keyset.
                        return EncryptedSharedPreferences.create("AUTH_TOKEN", str, applicationContext,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    }
                    throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                case 1:
                    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
                    return app.getSharedPreferences("GENERAL_PREF", 0);
                default:
                    return app.getSharedPreferences("PUSHY_BADGE", 0);
            }
        } catch (Throwable th) {
            // Every throwable, including Errors and checked exceptions from the keystore or
            // preference setup, leaves invoke unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast at runtime, so the original throwable propagates as it is; the
        // declared return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
