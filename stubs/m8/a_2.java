package m8;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: hears breadcrumbs. */
public interface a_2 {
    void a(String breadcrumb);
}
