package i8;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase components, which can't be had here: a component that provides an interface; {@code a} starts its builder. */
public final class b_2<T> {
    public final Class<T> type;
    public final int instantiation;
    public final List<n_2> dependencies;
    public final e_2 factory;

    private b_2(Class<T> type, int instantiation, List<n_2> dependencies, e_2 factory) {
        this.type = type;
        this.instantiation = instantiation;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> b_3<T> a(Class<T> type) {
        return new b_3<>(type);
    }

    /** The builder: {@code d} how it is instantiated, {@code e} its factory, {@code a} adds a dependency, {@code b} builds. */
    public static final class b_3<T> {
        private final Class<T> type;
        private final List<n_2> dependencies = new ArrayList<>();
        public int d;
        public e_2 e;

        b_3(Class<T> type) {
            this.type = type;
        }

        public b_3<T> a(n_2 dependency) {
            // Adds without any check, unlike Firebase's Component.Builder, which refuses a
            // dependency on a type the component itself provides.
            dependencies.add(dependency);
            return this;
        }

        public b_2<T> b() {
            if (e == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new b_2<>(type, d, dependencies, e);
        }
    }
}
