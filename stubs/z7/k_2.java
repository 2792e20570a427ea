/*
 * Just runs the request; the connection and source it holds go unused.
 */
package z7;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Adapter: runs a review request on the connection's handler. */
public final class k_2 implements Runnable {
    private final q_2 connection;
    private final TaskCompletionSource source;
    private final y7.g_2 request;

    public k_2(q_2 connection, TaskCompletionSource source, y7.g_2 request) {
        this.connection = connection;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
