package app.util;

/**
 * String-building helpers the generated toString methods call (the minifier merged them into one
 * holder). Each appends the last value and the closing text to the builder and returns the text.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static String appendClose(StringBuilder sb, Object value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, String close) {
        return appendClose(sb, value, close);
    }
}
