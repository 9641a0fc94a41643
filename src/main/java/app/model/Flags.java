/*
 * Mutable set of three public booleans with one combined readiness check.
 */
package app.model;

public final class Flags {
    public boolean active;
    public boolean hasFallback;
    public boolean hasOverride;

    public Flags(boolean active, boolean hasOverride, boolean hasFallback) {
        this.active = active;
        this.hasOverride = hasOverride;
        this.hasFallback = hasFallback;
    }

    /**
     * True only when active and at least one of hasFallback or hasOverride is set; e.g. active
     * with only hasFallback gives true, while the no-argument constructor leaves all three false
     * and gives false.
     */
    public boolean isReady() {
        return (this.hasFallback || this.hasOverride) && this.active;
    }

    public Flags() {
    }
}
