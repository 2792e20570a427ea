package nb;

/** A property's accessor (the base of f_2.a_2 and g_2.a_2). */
public interface d_2 {
}
