package e6;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: the analytics sink used while no connector is there; it drops events. */
public final class gm implements l8.a_2 {
}
