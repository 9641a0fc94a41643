package app.callback;

/**
 * The threat listener's callback (kind 5): the detection receiver hands each detection to its
 * reporter.
 */
public final class ActivityComponentHolder {
    public final Object reporter;
    public final int kind;

    public ActivityComponentHolder(Object reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }
}
