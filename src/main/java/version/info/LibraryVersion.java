/*
 * Value object for a library name and version, compared and hashed on both fields so that equal
 * pairs collapse in a HashSet.
 */
package version.info;

import navigation.DialogUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked; libraryName is stored as given.
        if (version == null) throw new NullPointerException("Null version");
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version))
                return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field hash is mixed with the multiplier 1000003, and overflow wraps as Java int
        // arithmetic does.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=");
        // Passes the builder, the version and "}" to DialogUtils.buildString to finish the text.
        return DialogUtils.buildString(builder, this.version, "}");
    }
}
