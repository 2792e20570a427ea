package m8;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: a source of breadcrumbs; {@code a} adds a handler. */
public interface b_2 {
    void a(a_2 handler);
}
