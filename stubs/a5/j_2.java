package a5;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This hears a full-screen ad: {@code C} it failed to show, {@code D} it was shown,
 * {@code x} it was clicked, {@code z} it was dismissed.
 */
public class j_2 {
    public void C(a_2 error) {
    }

    public void D() {
    }

    public void x() {
    }

    public void z() {
    }
}
