package secure.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences$PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences$PrefValueEncryptionScheme;

import app.config.KeysetManagerBuilder;

import com.garlelio.customer.PocketApp;

import e6.KeyCipher;
import e6.KeyRegistry;
import e6.ValueCipher;

import f6.KeyTypeHandler;
import f6.PrimitiveCreator;

import tagmanager.TaskHolder;

import crypto.keysets.KeysetVersions;

import h6.PrimitiveWrapperImpl;

import i6.SharedState;
import i6.TinkTemplates;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import k2.MasterKeySpecs;

import n6.TinkKeyTemplates;

import q6.AuthResponseMapper;

import V4.ActivityComponentHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 returns encrypted preferences over the "AUTH_TOKEN" file; kind 1 returns plain
 * "GENERAL_PREF"; any other kind returns plain "PUSHY_BADGE". Mode 0 is Context.MODE_PRIVATE.
 */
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
                    // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT (1 | 2); these settings must
                    // match the checks below or setup throws IllegalArgumentException.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build();
                    if (spec != null) {
                        int masterKeyVersion = MasterKeySpecs.VERSION;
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
                        // A time-bound authentication requirement is allowed; requiring
                        // authentication per operation (validity under 1 second) is rejected.
                        if (spec.isUserAuthenticationRequired()
                                && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                        }
                        String keystoreAlias = spec.getKeystoreAlias();
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        // The master key is generated only when its alias is missing, so an
                        // existing key, and data encrypted with it, is kept across calls.
                        if (!keyStore.containsAlias(keystoreAlias)) {
                            try {
                                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                keyGenerator.init(spec);
                                keyGenerator.generateKey();
                            } catch (ProviderException e) {
                                throw new GeneralSecurityException(e.getMessage(), e);
                            }
                        }
                        String str = spec.getKeystoreAlias();
                        EncryptedSharedPreferences$PrefKeyEncryptionScheme pref_key_encryption_scheme = EncryptedSharedPreferences$PrefKeyEncryptionScheme.AES256_SIV;
                        EncryptedSharedPreferences$PrefValueEncryptionScheme pref_value_encryption_scheme = EncryptedSharedPreferences$PrefValueEncryptionScheme.AES256_GCM;
                        int i = KeysetVersions.DEFAULT_VERSION;
                        // These registrations run on every kind 0 call, before either keyset is
                        // built.
                        KeyRegistry.registerKeyManager(new KeyTypeHandler(7), true);
                        KeyRegistry.registerWrapper(new PrimitiveWrapperImpl());
                        TinkTemplates.register();
                        int i2 = l6.AeadDefaults.VERSION;
                        KeyRegistry.registerKeyManager(new KeyTypeHandler(m6.AeadKeyProto.class, new PrimitiveCreator[]{new PrimitiveCreator(AuthResponseMapper.class, 13), new PrimitiveCreator(l6.CipherPrimitive.class, 14)}, 11), true);
                        KeyRegistry.registerWrapper(new SharedState(1));
                        TinkKeyTemplates.register();
                        KeyRegistry.registerKeyManager(new KeyTypeHandler(16), true);
                        KeyRegistry.registerKeyManager(new KeyTypeHandler(17), true);
                        KeyRegistry.registerWrapper(new SharedState(3));
                        Context applicationContext = context.getApplicationContext();
                        KeysetManagerBuilder bldr = new KeysetManagerBuilder(9);
                        String algorithm = pref_key_encryption_scheme.r;
                        bldr.keyTemplate = algorithm;
                        // Preference names and values use separate keysets stored under separate
                        // preference names, both protected by the same keystore master key.
                        bldr.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
                        String str2 = "android-keystore://" + str;
                        if (!str2.startsWith("android-keystore://")) {
                            throw new IllegalArgumentException("key URI must start with android-keystore://");
                        }
                        bldr.masterKeyUri = str2;
                        TaskHolder keysetManager = bldr.build();
                        ActivityComponentHolder keyHandle = null;
                        // The key keyset handle is read while holding the manager's lock.
                        synchronized (keysetManager) {
                            keyHandle = ((ActivityComponentHolder) keysetManager.target).getHandle();
                        }
                        KeysetManagerBuilder bldr2 = new KeysetManagerBuilder(9);
                        String algorithm2 = pref_value_encryption_scheme.r;
                        bldr2.keyTemplate = algorithm2;
                        bldr2.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
                        String str3 = "android-keystore://" + str;
                        if (!str3.startsWith("android-keystore://")) {
                            throw new IllegalArgumentException("key URI must start with android-keystore://");
                        }
                        bldr2.masterKeyUri = str3;
                        ActivityComponentHolder aead = bldr2.build().getKeysetHandle();
                        KeyCipher keyCipher = (KeyCipher) keyHandle.getPrimitive(KeyCipher.class);
                        ValueCipher valueCipher = (ValueCipher) aead.getPrimitive(ValueCipher.class);
                        // The value cipher comes from the AES256_GCM keyset and the key cipher
                        // from the AES256_SIV keyset.
                        return new androidx.security.crypto.a_2(applicationContext.getSharedPreferences("AUTH_TOKEN", 0), valueCipher, keyCipher);
                    }
                    throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                case 1:
                    return app.getSharedPreferences("GENERAL_PREF", 0);
                default:
                    return app.getSharedPreferences("PUSHY_BADGE", 0);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
