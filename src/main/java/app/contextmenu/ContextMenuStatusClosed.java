package app.contextmenu;

public final class ContextMenuStatusClosed extends ContextMenuStatus {
    /**
     * Shared singleton. Closed does not override equals, so comparisons rely on identity.
     */
    public static final ContextMenuStatusClosed instance = new ContextMenuStatusClosed();

    @Override
    public final String toString() {
        return "Closed";
    }
}
