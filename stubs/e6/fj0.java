package e6;

/** Stand-in for an ad-SDK internal, which can't be had here: only its constructor is called. */
public final class fj0 {
    public fj0(int value) {
    }
}
