package locale;

/**
 * The language the web pages take in their "lang" parameter.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /** "en" stays "en"; every other app language code is sent as "mm". */
    public static String toLanguageParam(String code) {
        return "en".equals(code) ? "en" : "mm";
    }
}
