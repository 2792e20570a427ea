package u8;

/** Stand-in for Firebase Crashlytics internals, which can't be had here: a crash report. */
public final class e_2 {
    public final String id;

    public e_2(String id) {
        this.id = id;
    }
}
