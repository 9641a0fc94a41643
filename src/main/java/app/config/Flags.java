/*
 * Mutable pair of booleans: one constructor sets both, and the other leaves both false.
 */
package app.config;

public final class Flags {

    public boolean enabled;

    public boolean locked;

    public Flags(boolean isEnabled, boolean isLocked) {
        this.enabled = isEnabled;
        this.locked = isLocked;
    }

    public Flags() {
    }
}
