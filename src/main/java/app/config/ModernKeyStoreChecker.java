/*
 * Used on API 31+. It judges the key by its KeyInfo security level instead of the secure-hardware
 * flag, and otherwise behaves like the legacy checker.
 */
package app.config;

import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import com.zallador.talsec.security.c2_2;
import com.google.firebase.messaging.s_2;

import java.security.KeyStore;

public final class ModernKeyStoreChecker extends LegacyKeyStoreChecker {

    public ModernKeyStoreChecker(s_2 config, KeyStore keyStore) {
        super(config, keyStore);
    }

    @Override
    public boolean isCompromised() throws c2_2 {
        KeyInfo keyInfo = getKeyInfo();
        int securityLevel = keyInfo.getSecurityLevel();
        // Any of these three levels counts as true, so software-level keys and any other level
        // return false.
        return securityLevel == KeyProperties.SECURITY_LEVEL_UNKNOWN_SECURE ||
                securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT ||
                securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX;
    }

    @Override
    public boolean isEmulated() throws c2_2 {
        return isKeyValid();
    }
}
