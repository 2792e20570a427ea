package e6;

/** Adapter: when a review request's task completes, the connection stops waiting for it. */
public final class ca1 implements q6.d_2 {
    private final z7.q_2 connection;
    private final q6.j_2 source;

    public ca1(z7.q_2 connection, q6.j_2 source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void b(q6.i_2 task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}
