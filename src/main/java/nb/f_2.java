package nb;

import kotlin.jvm.functions.Function0;

/**
 * b() returns a nested a_2 that is itself a Function0 of the same V.
 */
public interface f_2<V> extends h_2<V>, kotlin.jvm.functions.Function0<V> {

    a_2<V> b();

    interface a_2<V> extends d_2, kotlin.jvm.functions.Function0<V> {
    }
}
