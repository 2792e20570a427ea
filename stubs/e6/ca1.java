package e6;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Adapter: when a review request's task completes, the connection stops waiting for it. */
public final class ca1 implements OnCompleteListener {
    private final z7.q_2 connection;
    private final TaskCompletionSource source;

    public ca1(z7.q_2 connection, TaskCompletionSource source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}
