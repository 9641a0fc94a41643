package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

/**
 * Decodes five hex-encoded strings when the class loads and keeps none of them; loading the class
 * is its only effect.
 */
public final class ResourceKeysB {
    static {
        decode(fromHex("3D448B4BF86269CC02343D12CC"));
        decode(fromHex("3F518976D46674D0"));
        decode(fromHex("3D588F67EE6966CC02243134DB89F9FC1EEE2579C7"));
        decode(fromHex("355A8876FD6B6BD91F3B3B19ED94F8C61CF8"));
        decode(fromHex("3D448B54F97574D1043C"));
    }
}
