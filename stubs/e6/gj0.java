package e6;

/** Stand-in for an ad-SDK internal, which can't be had here: only its constructor is called. */
public final class gj0 {
    public gj0(int value) {
    }
}
