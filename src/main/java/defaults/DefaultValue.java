package defaults;

/** The value ObjectFactory's kind 2 makes; nothing in the sources reads a member of it. */
public final class DefaultValue {
}
