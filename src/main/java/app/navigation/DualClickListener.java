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

/**
 * kind selects the behaviour. With 0, observerData must be a NavigationFailed and the click goes
 * home. Any other value requires observerData to be the activity and requests an in-app review.
 */
public final class DualClickListener implements View.OnClickListener {
    public final int kind;
    public final Object observerData;

    public DualClickListener(Object argObserverData, int argKind) {
        super();
        this.kind = argKind;
        this.observerData = argObserverData;
    }

    @Override
    public final void onClick(View view) {
        int argKind = this.kind;
        switch (argKind) {
            case 0: {
                NavigationFailed failed = (NavigationFailed) this.observerData;
                int dEFAULT_STATE = NavigationFailed.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(failed, "this$0");
                NavigationExtKt.navigateWithIds(failed, R.id.navigation_home, null, 6);
                break;
            }
            default: {
                AppCompatActivity argActivity = (AppCompatActivity) this.observerData;
                int dEFAULT_INDEX = NavigationVersion.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(argActivity, "$activity");
                Context appContext = argActivity.getApplicationContext();
                // Falls back to the activity when no application context is returned.
                Context argContext = appContext == null ? argActivity : appContext;
                y7.f_2 argManager = new y7.f_2(new y7.i_2(argContext));
                y7.i_2 reviewService = argManager.a;
                z7.h_2 logger = y7.i_2.c;
                final Object argB = reviewService.b;
                logger.b("requestInAppReview (%s)", new Object[]{argB});
                Task argTask;
                // Without a Play Store connection nothing is posted and the returned task is built
                // from a new y7.a_2. The error line is written only when PlayCore error logging is
                // enabled.
                if (reviewService.a == null) {
                    String message = "Play Store app is either not installed or not the official version";
                    Object[] argArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", z7.h_2.c(logger.a, message, argArgs));
                    }
                    argTask = Tasks.forException(new y7.a_2());
                } else {
                    TaskCompletionSource taskSource = new TaskCompletionSource<>();
                    z7.q_2 argConnection = reviewService.a;
                    y7.g_2 argRequest = new y7.g_2(reviewService, taskSource, taskSource);
                    // The task source is registered with the connection under its lock, and the
                    // ca1 hook is attached to its task in the same critical section.
                    synchronized (argConnection.f) {
                        argConnection.e.add(taskSource);
                        final ca1 argCa1 = new ca1(argConnection, taskSource);
                        taskSource.getTask().addOnCompleteListener(argCa1);
                    }

                    synchronized (argConnection.f) {
                        // The counter is bumped on every request; a prior count above zero only
                        // logs, and the request is still posted below.
                        if (argConnection.k.getAndIncrement() > 0) {
                            z7.h_2 connectionLogger = argConnection.b;
                            String message2 = "Already connected to the service.";
                            Object[] argArgs2 = new Object[0];
                            Objects.requireNonNull(connectionLogger);
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", z7.h_2.c(connectionLogger.a, message2, argArgs2));
                            }
                        }
                    }
                    z7.k_2 connectTask = new z7.k_2(argConnection, taskSource, argRequest);
                    // Connection work is posted through a() rather than run on the click thread.
                    argConnection.a().post(connectTask);
                    argTask = taskSource.getTask();
                }
                Intrinsics.checkNotNullExpressionValue(argTask, "manager.requestReviewFlow()");
                // Handling of the review flow result is left to PlayCoreDialogListener.
                argTask.addOnCompleteListener(new PlayCoreDialogListener(argManager, (host.HostActivity) argActivity));
                break;
            }
        }
    }
}
