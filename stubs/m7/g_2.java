package m7;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here. */
public final class g_2 {
    private g_2() {
    }

    /** A callback kind the analytics connector callback also serves. */
    public interface b_2 {
    }
}
