package f5;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This carries a native ad's listener.
 */
public final class c3_2 {
    public final a5.c_2 listener;

    public c3_2(a5.c_2 listener) {
        this.listener = listener;
    }
}
