package androidx.lifecycle;

/** Adapter: the code's short name for {@link ProcessLifecycleOwner}; {@code x} is the process's owner. */
public final class c0_2 implements LifecycleOwner {
    public static final c0_2 x = new c0_2();

    private c0_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
