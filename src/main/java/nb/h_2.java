package nb;

/** A property of a value of type V (the base of f_2 and g_2). */
public interface h_2<V> {
}
