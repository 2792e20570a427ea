package l8;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: where analytics events go. */
public interface a_2 {
}
