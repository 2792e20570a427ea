/*
 * Immutable name/version value in which both strings are required. equals and hashCode use both
 * strings. equals accepts any LibraryVersion, comparing through its getters.
 */
package app.libversion;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersionImpl extends LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersionImpl(String libraryName, String version) {
        // A null argument throws NullPointerException with the message "Null libraryName" or "Null
        // version", whichever was null first.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override // app.libversion.LibraryVersion
    @Nonnull
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override // app.libversion.LibraryVersion
    @Nonnull
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String toString() {
        // For example, the name "core" with version "1.0" renders as
        // LibraryVersion{libraryName=core, version=1.0}.
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return builder.append(this.version).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            return true;
        }
        // Comparing through the getters lets another LibraryVersion implementation compare equal
        // when both strings match.
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.getLibraryName()) && this.version.equals(libraryVersion.getVersion())) {
                result = true;
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes as ((hash(name) ^ 1000003) * 1000003) ^ hash(version), with int
        // overflow wrapping silently. Objects equal under equals give the same result.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
