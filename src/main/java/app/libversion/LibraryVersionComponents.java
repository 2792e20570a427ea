/*
 * Builds LibraryVersion components for the container in one of two ways. The first takes a fixed
 * name and version, built here. The second defers the version until creation, using a
 * LibraryVersionComponent that reads it from a Context.
 */
package app.libversion;

import android.content.Context;

import i8.n_2;

public final class LibraryVersionComponents {

    public interface VersionExtractor<T> {
        String extract(T t);
    }

    public static i8.b_2<?> createWithVersion(String libraryName, String version) {
        // The value is built immediately, so a null name or version throws at this call rather
        // than later.
        LibraryVersionImpl libraryVersionImpl = new LibraryVersionImpl(libraryName, version);
        i8.b_2.b_3 builder = i8.b_2.a(LibraryVersion.class);
        builder.d = 1;
        builder.e = new i8.a_2(libraryVersionImpl);
        return builder.b();
    }

    public static i8.b_2<?> createWithExtractor(String libraryName, VersionExtractor<Context> versionExtractor) {
        i8.b_2.b_3 builder = i8.b_2.a(LibraryVersion.class);
        builder.d = 1;
        // Declares the Context dependency that LibraryVersionComponent.b later fetches from the
        // container.
        builder.a(new n_2(Context.class, 1, 0));
        builder.e = new LibraryVersionComponent(libraryName, versionExtractor);
        return builder.b();
    }
}
