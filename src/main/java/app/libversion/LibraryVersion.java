/*
 * Subclasses supply both strings; the base class holds no state.
 */
package app.libversion;

/** A library's name and version. */
public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
