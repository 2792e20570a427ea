package a5;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This is an ad error with its message.
 */
public class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
