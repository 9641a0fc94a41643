/*
 * Holds a set of LibraryVersion entries and hands out read-only views of it, locking on the set
 * itself while each view is made.
 */
package version.info;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final HashSet<LibraryVersion> libraries;

    /**
     * Both branches create the same empty set, so the argument does not change the result.
     */
    public LibraryRegistry(int i) {
        switch (i) {
            case 1:
                this.libraries = new HashSet<>();
                break;
            default:
                this.libraries = new HashSet<>();
                break;
        }
    }

    public Set<LibraryVersion> getLibraries() {
        synchronized (this.libraries) {
            return Collections.unmodifiableSet(this.libraries);
        }
    }
}
