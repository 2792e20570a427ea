package hb;

import kotlin.jvm.functions.Function2;

/** Adapter: the code's short name for Kotlin's {@link Function2}; {@code j} is its invoke. */
public interface p extends Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
