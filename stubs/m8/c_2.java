package m8;

/** Stand-in for Firebase Crashlytics and Analytics internals, which can't be had here: the breadcrumb source used while no connector is there; it sends none. */
public final class c_2 implements b_2 {
    @Override
    public void a(a_2 handler) {
    }
}
