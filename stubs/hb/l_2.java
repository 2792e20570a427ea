package hb;

import kotlin.jvm.functions.Function1;

/** Adapter: the code's short name for Kotlin's {@link Function1}; {@code k} is its invoke. */
public interface l_2 extends Function1<Object, Object> {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
