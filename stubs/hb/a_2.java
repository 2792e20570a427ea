package hb;

import kotlin.jvm.functions.Function0;

/** Adapter: the code's short name for Kotlin's {@link Function0}; {@code d} is its invoke. */
public interface a_2 extends Function0<Object> {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
