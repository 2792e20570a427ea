package n8;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

/** Stand-in for Firebase Crashlytics internals, which can't be had here: runs a task and completes its task source with the result or the failure. */
public final class k0_2 implements Runnable {
    private final Callable<?> task;
    private final TaskCompletionSource completion;

    public k0_2(Callable<?> task, TaskCompletionSource completion) {
        this.task = task;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            completion.setResult(task.call());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
