/*
 * Reads a public key saved in preferences. The stored Base64 text is decoded and parsed as an
 * X.509 key spec for a decoded algorithm name. The result is null when the entry is absent or
 * cannot be parsed.
 */
package app.config;

import android.util.Base64;

import com.garlelio.customer.PocketApp;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import app.dialog.DialogUtils;
import app.strings.StringDecoder;

public final class KeyStorage {

	public final PrefsStore prefs;

	static {
		DialogUtils.register("3E5D9566F56960E70A3C3005D192E9EB16F9", "3E6946B4FA4B5837113147C8BE05A49713AA");
	}

	public KeyStorage(PocketApp pocketApp) {
		this.prefs = new PrefsStore(pocketApp);
	}

	public final PublicKey getPublicKey() {
		String s;
		PrefsStore d = prefs;
		if (d.read(StringDecoder.decode(
				StringDecoder.unpack("3E6946B4FA4B5837113147C8BE05A49713AA")
		)) != null) {
			s = "1";
		} else {
			s = null;
		}

		// No stored entry means no key, so callers must handle a null result.
		if (s == null) {
			return null;
		}
		// Flag 2 is NO_WRAP, matching how KeyTask writes the value. This decode sits outside the
		// try, so malformed Base64 throws instead of returning null.
		byte[] decode = Base64.decode(d.read(StringDecoder.decode(
				StringDecoder.unpack("3E6946B4FA4B5837113147C8BE05A49713AA")
		)), 2);
		try {
			return KeyFactory.getInstance(StringDecoder.decode(
					StringDecoder.unpack("0E67BA")
			)).generatePublic(new X509EncodedKeySpec(decode));
		} catch (Exception e) {
			return null;
		}
	}

}
