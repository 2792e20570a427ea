package n6;

/** Stand-in for Firebase Analytics internals, which can't be had here: holds the flag registry. */
public final class k1_2 {
    public static final j1 b = new j1();

    private k1_2() {
    }
}
