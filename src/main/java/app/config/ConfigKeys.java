/*
 * Decodes three hex-encoded strings once when the class loads and discards each result.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

public final class ConfigKeys {
    static {
        decode(fromHex("3347AD67EE746ED705"));
        decode(fromHex("31559577FA6664CC1E203105"));
        decode(fromHex("315B9F67F0"));
    }
}
