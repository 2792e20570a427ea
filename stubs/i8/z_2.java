package i8;

import java.util.Map;

/** Stand-in for Firebase components, which can't be had here: a container of ready instances; {@code b} gives the one of a type. */
public final class z_2 implements c_2 {
    private final Map<Class<?>, Object> instances;

    public z_2(Map<Class<?>, Object> instances) {
        this.instances = instances;
    }

    public Object b(Class<?> type) {
        return instances.get(type);
    }
}
