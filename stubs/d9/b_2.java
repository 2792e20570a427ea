package d9;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: a provider of a value. */
public interface b_2 {
    Object get();
}
