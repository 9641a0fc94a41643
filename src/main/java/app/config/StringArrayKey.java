/*
 * A value object that pairs a name with a string array and defines its own equality, hash code and
 * text form.
 */
package app.config;

import static app.strings.StringDecoder.decode;
import static app.strings.StringDecoder.fromHex;

import app.lang.Equality;
import app.text.StringBuilders;

import java.util.Arrays;

public final class StringArrayKey {
    public final String name;
    public final String[] values;

    public StringArrayKey(String name, String[] values) {
        decode(fromHex("32559667"));
        this.name = name;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringArrayKey)) return false;
        final StringArrayKey that = (StringArrayKey) other;
        if (!Equality.areEqual(this.name, that.name)) return false;
        // Equality.areEqual decides whether two arrays match.
        if (!Equality.areEqual(this.values, that.values)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // name must be non-null or this throws. A null values array hashes to 0; for example, name
        // "a" with null values gives 97 * 31 = 3007.
        return name.hashCode() * 31 +
                (values == null ? 0 : Arrays.hashCode(values));
    }

    @Override
    public String toString() {
        // Arrays.toString renders the array, such as [x, y], and appendCharSuffix receives ')' to
        // close the text.
        return StringBuilders.appendCharSuffix(new StringBuilder()
                .append(decode(fromHex("0C469472F97573C1433C351ADBC6")))
                .append(name)
                .append(decode(fromHex("70148D63F0726285"))),
                Arrays.toString(values), ')');
    }
}
