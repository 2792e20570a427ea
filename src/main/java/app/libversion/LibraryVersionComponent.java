/*
 * Container factory that computes a library version when asked. It fetches the Context from the
 * container, runs the extractor on it, and wraps the stored name and the result in a
 * LibraryVersionImpl. If the extractor returns null, that constructor throws
 * NullPointerException("Null version").
 */
package app.libversion;

import android.content.Context;

import i8.z_2;

public final class LibraryVersionComponent implements i8.e_2 {
    public final LibraryVersionComponents.VersionExtractor<Context> extractor;
    public final String libraryName;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
        this.libraryName = libraryName;
        this.extractor = versionExtractor;
    }

    @Override // i8.e_2
    public final Object b(i8.c_2 container) {
        String name = this.libraryName;
        String extracted = this.extractor.extract((Context) ((z_2) container).b(Context.class));
        return new LibraryVersionImpl(name, extracted);
    }
}
