/*
 * One click listener class serves two screens, chosen by kind. Kind 0 treats observerData as a
 * NavigationFailed fragment and sends it to the home destination. Any other kind treats it as an
 * activity and requests an in-app review flow, passing the resulting Task to
 * PlayCoreDialogListener. The review request is spelled out inline: with no service object it
 * yields an already failed Task; otherwise it registers a TaskCompletionSource with the connection
 * and posts the request for later completion.
 */
package app.navigation;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationFailed;
import com.zennora.manage.boost.navigation.NavigationVersion;

import e6.ca1;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DualClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object observerData;

    public DualClickListener(Object observerData, int kind) {
        super();
        this.kind = kind;
        this.observerData = observerData;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                NavigationFailed failed = (NavigationFailed) this.observerData;
                int defaultState = NavigationFailed.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(failed, "this$0");
                // The fragment itself is the navigation source; only the home destination id is
                // supplied.
                NavigationExtKt.navigateWithIds(failed, R.id.navigation_home, null, 6);
                break;
            }
            default: {
                AppCompatActivity activity = (AppCompatActivity) this.observerData;
                int defaultIndex = NavigationVersion.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Context appContext = activity.getApplicationContext();
                // Prefers the application context and falls back to the activity when it is null.
                Context context = appContext == null ? activity : appContext;
                y7.f_2 manager = new y7.f_2(new y7.i_2(context));
                y7.i_2 reviewService = manager.a;
                z7.h_2 logger = y7.i_2.c;
                final Object packageName = reviewService.b;
                logger.b("requestInAppReview (%s)", new Object[]{packageName});
                Task task;
                // A null reviewService.a means the request cannot be made; the error is logged
                // only when the PlayCore tag allows ERROR.
                if (reviewService.a == null) {
                    String message = "Play Store app is either not installed or not the official version";
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", z7.h_2.c(logger.a, message, args));
                    }
                    // The Task has already failed here, yet the completion listener attached after
                    // the branch still receives it.
                    task = Tasks.forException(new y7.a_2());
                } else {
                    TaskCompletionSource taskSource = new TaskCompletionSource<>();
                    z7.q_2 connection = reviewService.a;
                    y7.g_2 request = new y7.g_2(reviewService, taskSource, taskSource);
                    // Under the lock connection.f, the source is added to connection.e, and a
                    // completion listener built from the connection and the source is attached to
                    // its task.
                    synchronized (connection.f) {
                        connection.e.add(taskSource);
                        final ca1 removeOnComplete = new ca1(connection, taskSource);
                        taskSource.getTask().addOnCompleteListener(removeOnComplete);
                    }

                    synchronized (connection.f) {
                        // connection.k is incremented under the same lock; a previous value above
                        // zero only adds a debug log.
                        if (connection.k.getAndIncrement() > 0) {
                            z7.h_2 connectionLogger = connection.b;
                            String message2 = "Already connected to the service.";
                            Object[] args2 = new Object[0];
                            Objects.requireNonNull(connectionLogger);
                            if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                Log.d("PlayCore", z7.h_2.c(connectionLogger.a, message2, args2));
                            }
                        }
                    }
                    z7.k_2 connectTask = new z7.k_2(connection, taskSource, request);
                    // The request work is posted, so the Task returned below completes later, not
                    // during this click.
                    connection.a().post(connectTask);
                    task = taskSource.getTask();
                }
                Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
                // The listener receives the finished Task, failed or successful, together with the
                // manager and the activity.
                task.addOnCompleteListener(new PlayCoreDialogListener(manager, activity));
                break;
            }
        }
    }
}
