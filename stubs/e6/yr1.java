package e6;

/** Stand-in for an ad-SDK internal, which can't be had here: a service reply; {@code u} is its status, 0 when empty. */
public final class yr1 {
    public int u;
}
