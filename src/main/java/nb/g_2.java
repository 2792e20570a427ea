package nb;

import kotlin.jvm.functions.Function2;

/**
 * Like f_2, but built over Function2 with D, E and V. b() returns the matching nested a_2.
 */
public interface g_2<D, E, V> extends h_2<V>, Function2<D, E, V> {

    a_2<D, E, V> b();

    interface a_2<D, E, V> extends d_2, Function2<D, E, V> {
    }
}
