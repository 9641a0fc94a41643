/*
 * Replaces the secret-entry test with one that loads the entry and compares its exact class. This
 * checker is used directly on API 28 to 30 and as the base of the API 31+ checker. It keeps its
 * own copies of the config and keystore, set from the same arguments as the parent's fields.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

import com.google.firebase.messaging.s_2;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

public class LegacyKeyStoreChecker extends KeyStoreChecker {

    public final s_2 config2;
    public final KeyStore keyStore2;

    public LegacyKeyStoreChecker(s_2 config, KeyStore keyStore) {
        super(config, keyStore);
        this.config2 = config;
        this.keyStore2 = keyStore;
    }

    @Override
    public final boolean containsSecretEntry() throws KeyStoreException {
        if (config2 == null || keyStore2 == null) {
            throw new KeyStoreException(decode(fromHex("17518271E86875DD4B3D2657D59EF4940FFC3F7DD9C2531301D6592DF4C44A")));
        }
        // A missing alias returns false without loading anything.
        if (!keyStore2.containsAlias((String) config2.s)) {
            return false;
        }
        Class<?> keyClass = null;
        try {
            KeyStore.Entry entry = keyStore2.getEntry((String) config2.s, null);
            keyClass = entry.getClass();
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException e) {
             throw new KeyStoreException(decode(fromHex("1946896DEE2768DB08272605DB9FADC317F4217994D21B1F119D5E36FF880DD57C5F9E7BEF7368CA0E723718D08FECDD11EE6D79DAC501035C")));
        } catch (NullPointerException e) {
            // A null entry makes getClass throw NullPointerException. It is rethrown as
            // KeyStoreException, which isKeyValid maps to code -7772.
            throw new KeyStoreException(decode(fromHex("155A8F67EE6966D44B3B2704CB9EADDD11BD3974D191181F0B854337EACD44D1355A9F67EE2763DD1F373703DB9FA3")), e);
        }
        // This is an exact class comparison, so a subclass of SecretKeyEntry returns false, unlike
        // the parent's entryInstanceOf test.
        return keyClass == KeyStore.SecretKeyEntry.class;
    }
}
