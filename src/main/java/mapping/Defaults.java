package mapping;

/** Zero for an absent number, as the response mappers fill their models. */
public final class Defaults {

    private Defaults() {
    }

    public static long idOrDefault(Number value) {
        return value != null ? value.longValue() : 0L;
    }

    public static int intOrZero(Number value) {
        return value != null ? value.intValue() : 0;
    }
}
