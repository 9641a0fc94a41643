/*
 * Decodes fourteen hex-encoded strings once when the class loads and discards every result. The
 * class has no members, so loading it is its only effect. An exception from decode or fromHex
 * would surface as an error during class initialisation.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

public final class ResourceKeys {
    static {
        decode(fromHex("2F519877EE6E73C1"));
        decode(fromHex("3E5D946FF97375D10821"));
        decode(fromHex("3443B963FF6C62DC20372D14D69AE4DA"));
        decode(fromHex("3547BA66FE4269D9093E3113"));
        decode(fromHex("34558845F36860D40E1F3B15D797E8E71AEF3B75D7D400"));
        decode(fromHex("3455884AE96670DD021F3B15D797E8E71AEF3B75D7D400"));
        decode(fromHex("2F519877EE6E73C13B332014D6"));
        decode(fromHex("3E41926EF85462D4023C210FEE89E2C41AEF3965"));
        decode(fromHex("3E5B9476CF626BD105272C27CC94FDD10DE934"));
        decode(fromHex("2F51976BF2727FF5043631"));
        decode(fromHex("2F51976BF2727FFD05343B05DD9EE0D111E90B75D8D430151C825236EC"));
        decode(fromHex("2F51976BF2727FFD0533361BDB9FDFD119F1287FC0"));
        decode(fromHex("2F51976BF2727FFD05343B05DD9EE9E61AFB2179D7C5"));
        decode(fromHex("2F51976BF2727FE8193D2412CC8FE4D10C"));
    }
}
