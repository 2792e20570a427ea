/*
 * When shouldSubmit is true, call() queues a send of the given report on the manager's executor
 * and pairs the task with a fresh TaskCompletionSource. It returns null at once without waiting,
 * so the submission runs asynchronously. When shouldSubmit is false, nothing is queued.
 */
package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import n8.k0_2;
import n8.l0_2;
import n8.s_2;
import n8.u_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReportSubmitCallable implements Callable {
    public final boolean shouldSubmit;
    public final u_2 reportManager;
    public final u8.e_2 report;

    public ReportSubmitCallable(boolean shouldSubmit, u_2 reportManager, u8.e_2 report) {
        this.shouldSubmit = shouldSubmit;
        this.reportManager = reportManager;
        this.report = report;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (this.shouldSubmit) {
            u_2 manager = this.reportManager;
            u8.e_2 currentReport = this.report;
            Executor executor = manager.l;
            s_2 submitTask = new s_2(manager, currentReport);
            ExecutorService executorService = l0_2.a;
            TaskCompletionSource completion = new TaskCompletionSource<>();
            // k0_2 joins the submit task and its completion source. The task runs on manager.l,
            // not on the caller's thread.
            executor.execute(new k0_2(submitTask, completion));
            return null;
        }
        return null;
    }
}
