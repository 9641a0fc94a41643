package app.common;

/** The step data classes' hashCode repeats: fold in one more field's hash, then multiply. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (result + the value's hash, 0 for null) * multiplier. */
    public static int hashCombine(int result, int multiplier, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
