package a5;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This is the error a failed load reports.
 */
public final class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
