/*
 * Builds the KeyStoreChecker for this device. It opens and loads the keystore named by a decoded
 * constant, then picks a checker class by API level and gives it a config from createKey. API 31+
 * gets ModernKeyStoreChecker, 28 to 30 gets LegacyKeyStoreChecker, and anything older gets the
 * base KeyStoreChecker. Load failures become c2_2 code -7772.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

import android.os.Build;

import app.dialog.DialogUtils;

import com.zallador.talsec.security.c2_2;
import com.google.firebase.messaging.s_2;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public abstract class KeyStoreFactory {
    static {
        DialogUtils.process("6F059867AB3561890D673246899EE9D747AD7F258C804A1F4290563AA19F5C803F57CB32AB3F3F81096A66158FCDB5854EA4742D8589161C4690056DAD9D5080",
                "1D71A8");
    }

    public static KeyStoreChecker create() throws c2_2 {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(decode(fromHex("1D5A9F70F36E63F30E2B0703D189E8")));
            // load(null) must run before any entry lookup, because a KeyStore that is not loaded
            // throws on use.
            keyStore.load(null);
        } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException e) {
            String msg = decode(fromHex("1946896DEE2770D0023E3157D294ECD016F32A3CF5FA20"));
            throw new c2_2(-7772, msg, e);
        }

        if (Build.VERSION.SDK_INT >= 31) {
            s_2 config = KeyStoreFactory.createKey(decode(fromHex("6F059867AB3561890D673246899EE9D747AD7F258C804A1F4290563AA19F5C803F57CB32AB3F3F81096A66158FCDB5854EA4742D8589161C4690056DAD9D5080")));
            return new ModernKeyStoreChecker(config, keyStore);
        } else if (Build.VERSION.SDK_INT >= 28) {
            s_2 config = KeyStoreFactory.createKey(decode(fromHex("6F059867AB3561890D673246899EE9D747AD7F258C804A1F4290563AA19F5C803F57CB32AB3F3F81096A66158FCDB5854EA4742D8589161C4690056DAD9D5080")));
            return new LegacyKeyStoreChecker(config, keyStore);
        } else {
            s_2 config = KeyStoreFactory.createKey(decode(fromHex("6F059867AB3561890D673246899EE9D747AD7F258C804A1F4290563AA19F5C803F57CB32AB3F3F81096A66158FCDB5854EA4742D8589161C4690056DAD9D5080")));
            return new KeyStoreChecker(config, keyStore);
        }
    }

    /**
     * Every branch of create passes the same decoded variant, so the branches differ only in
     * checker class.
     */
    public static s_2 createKey(String variant) {
        return new s_2(variant, decode(fromHex("1D71A8")), decode(fromHex("1F76B8")),
                decode(fromHex("125BAB63F8636ED60C")), 10);
    }
}
