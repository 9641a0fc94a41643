/*
 * Builds a space-separated "name/version" text from a set of libraries and, when describe is
 * called, extends it with whatever a LibraryRegistry holds at that time.
 */
package version.info;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String description;
    public final LibraryRegistry versions;

    public LibraryVersionList(Set<LibraryVersion> libraries, LibraryRegistry versions) {
        this.description = LibraryVersionList.joinVersions(libraries);
        this.versions = versions;
    }

    /**
     * For example, entries a 1.0 and b 2.0 give "a/1.0 b/2.0" with no trailing space, in the set's
     * iteration order. An empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> libraries) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> it = libraries.iterator(); it.hasNext(); ) {
            LibraryVersion lv = it.next();
            sb.append(lv.libraryName);
            sb.append('/');
            sb.append(lv.version);
            if (it.hasNext()) sb.append(' ');
        }
        return sb.toString();
    }

    public final String describe() {
        LibraryRegistry reg = this.versions;
        Set<LibraryVersion> libs;
        synchronized (reg.libraries) {
            libs = Collections.unmodifiableSet(reg.libraries);
        }
        // The description fixed at construction is returned alone while the registry is empty;
        // otherwise the registry's current entries are appended after one space.
        if (libs.isEmpty()) return this.description;
        return this.description + " " + LibraryVersionList.joinVersions(reg.getLibraries());
    }
}
