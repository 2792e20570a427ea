package d9;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: a value that arrives later; {@code a_3} hears it. */
public interface a_2<T> {
    interface a_3 {
        void b(b_2 provider);
    }
}
