package nb;

/**
 * Declares no members and only joins f_2 with h_2.
 */
public interface e_2<V> extends f_2<V>, h_2<V> {
}
