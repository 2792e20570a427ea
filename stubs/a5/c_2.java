package a5;

/**
 * Stand-in for the ad network SDK, which can't be had here: a network that is always reached. A request with
 * an empty unit id fails; one with a unit id loads a plain test ad. This hears an ad: {@code c} its load failed, {@code f} it was closed, {@code x} it was clicked.
 */
public class c_2 {
    public void c(k_2 error) {
    }

    public void f() {
    }

    public void x() {
    }
}
