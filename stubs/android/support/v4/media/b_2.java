package android.support.v4.media;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This hears an interstitial's load: {@code c} failed, {@code d} loaded.
 */
public class b_2 {
    public void c(a5.k_2 error) {
    }

    public void d(Object ad) {
    }
}
