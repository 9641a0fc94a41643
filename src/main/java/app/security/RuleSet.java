/*
 * Stores a named rule with its key and value arrays and an enabled flag, and checks the keys when
 * it is built.
 */
package app.security;

import strings.StringDecoder;

public final class RuleSet {

    public final String name;

    public final String[] keys;

    public final String[] values;

    public final boolean enabled;

    /**
     * Null or empty keys throw IllegalArgumentException. The name and values are not checked, and
     * both arrays are stored without copying, so later changes the caller makes to them show
     * through here.
     */
    public RuleSet(final String name, final String[] keys, String[] values, boolean enabled) {
        // at least one key is required
        if (null == keys || 1 > keys.length) throw new IllegalArgumentException(StringDecoder.decode(StringDecoder.fromHex("194C8B67FF7362DC4B013D10D092E3D35FDE286EC0D815131197433DB8E005C034518822FD7562980527381B9E94FF941AF03D68CD9F")));

        this.name = name;
        this.keys = keys;
        this.values = values;
        this.enabled = enabled;
    }

}
