package s1;

/** Adapter: {@code u} is a completion listener that does nothing. */
public final class d_2 implements q6.d_2 {
    public static final d_2 u = new d_2();

    @Override
    public void b(q6.i_2 task) {
    }
}
