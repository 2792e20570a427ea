package n6;

/** Stand-in for Firebase Analytics internals, which can't be had here: the flag registry. */
public final class j1 {
}
