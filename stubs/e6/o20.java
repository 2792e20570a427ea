package e6;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This carries the listener that hears a loaded native ad.
 */
public final class o20 {
    public final m5.b_2.LoadedListener listener;

    public o20(m5.b_2.LoadedListener listener) {
        this.listener = listener;
    }
}
