package z7;

/** Adapter: runs a review request on the connection's handler. */
public final class k_2 implements Runnable {
    private final q_2 connection;
    private final q6.j_2 source;
    private final y7.g_2 request;

    public k_2(q_2 connection, q6.j_2 source, y7.g_2 request) {
        this.connection = connection;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
