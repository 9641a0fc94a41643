package app.bridge;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface ResourceCloser {
    void close();
}
