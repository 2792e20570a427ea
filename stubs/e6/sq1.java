package e6;

/** Stand-in for an ad-SDK internal, which can't be had here: a request whose {@code e} the caller sets from the reply. */
public final class sq1 {
    public int e;
}
