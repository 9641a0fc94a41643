package app.events;

/**
 * The client a ClientCache is made for. No first-commit line reads more of it than the type.
 */
public final class EventPayload {
}
