package nb;

/**
 * b() returns a nested a_2 that is itself an hb.a_2 of the same V.
 */
public interface f_2<V> extends h_2<V>, hb.a_2<V> {

    a_2<V> b();

    interface a_2<V> extends d_2, hb.a_2<V> {
    }
}
