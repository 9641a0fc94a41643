package strings;

/**
 * The app keeps some of its strings encoded, and the decoder is not part of these sources. This
 * build decodes none of them: the encoded text is handed on unread, and asking for a decoded
 * string fails. Where the app catches that failure (RaspGuard's start), it goes on without it.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String parse(String encoded) {
        return encoded;
    }

    public static String fromHex(String encoded) {
        return encoded;
    }

    public static String decode(String encoded) {
        throw new UnsupportedOperationException("encoded strings are not decoded in this build");
    }

    /** Nothing is decoded ahead of time. */
    public static void preload(String... encoded) {
    }

    public static boolean matches(String encoded, String text) {
        throw new UnsupportedOperationException("encoded strings are not decoded in this build");
    }
}
