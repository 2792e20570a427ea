package androidx.lifecycle;

/** Adapter: the code's short name for {@link Lifecycle}; {@code c_2} holds its states. */
public final class j_2 {
    private j_2() {
    }

    public static final class c_2 {
        public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
        public static final Lifecycle.State RESUMED = Lifecycle.State.RESUMED;

        private c_2() {
        }
    }
}
