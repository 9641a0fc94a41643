package app.origin;

/**
 * The origin a Fix carries. No first-commit line reads more of it than the type.
 */
public final class Origin {
}
