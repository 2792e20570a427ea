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
    public final void onClick(View argView) {
        int argKind = this.kind;
        switch (argKind) {
            case 0: {
                NavigationFailed argFailed = (NavigationFailed) this.observerData;
                int argDEFAULT_STATE = NavigationFailed.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(argFailed, "this$0");
                NavigationExtKt.navigateWithIds(argFailed, R.id.navigation_home, null, 6);
                break;
            }
            default: {
                AppCompatActivity argActivity = (AppCompatActivity) this.observerData;
                int argDEFAULT_INDEX = NavigationVersion.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(argActivity, "$activity");
                Context argAppContext = argActivity.getApplicationContext();
                // Falls back to the activity when no application context is returned.
                Context argContext = argAppContext == null ? argActivity : argAppContext;
                y7.f_2 argManager = new y7.f_2(new y7.i_2(argContext));
                y7.i_2 argReviewService = argManager.a;
                z7.h_2 argLogger = y7.i_2.c;
                final Object argB = argReviewService.b;
                argLogger.b("requestInAppReview (%s)", new Object[]{argB});
                Task argTask;
                // Without a Play Store connection nothing is posted and the returned task is built
                // from a new y7.a_2. The error line is written only when PlayCore error logging is
                // enabled.
                if (argReviewService.a == null) {
                    String argMessage = "Play Store app is either not installed or not the official version";
                    Object[] argArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", z7.h_2.c(argLogger.a, argMessage, argArgs));
                    }
                    argTask = Tasks.forException(new y7.a_2());
                } else {
                    TaskCompletionSource argTaskSource = new TaskCompletionSource<>();
                    z7.q_2 argConnection = argReviewService.a;
                    y7.g_2 argRequest = new y7.g_2(argReviewService, argTaskSource, argTaskSource);
                    // The task source is registered with the connection under its lock, and the
                    // ca1 hook is attached to its task in the same critical section.
                    synchronized (argConnection.f) {
                        argConnection.e.add(argTaskSource);
                        final ca1 argCa1 = new ca1(argConnection, argTaskSource);
                        argTaskSource.getTask().addOnCompleteListener(argCa1);
                    }

                    synchronized (argConnection.f) {
                        // The counter is bumped on every request; a prior count above zero only
                        // logs, and the request is still posted below.
                        if (argConnection.k.getAndIncrement() > 0) {
                            z7.h_2 argConnectionLogger = argConnection.b;
                            String argMessage2 = "Already connected to the service.";
                            Object[] argArgs2 = new Object[0];
                            Objects.requireNonNull(argConnectionLogger);
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", z7.h_2.c(argConnectionLogger.a, argMessage2, argArgs2));
                            }
                        }
                    }
                    z7.k_2 argConnectTask = new z7.k_2(argConnection, argTaskSource, argRequest);
                    // Connection work is posted through a() rather than run on the click thread.
                    argConnection.a().post(argConnectTask);
                    argTask = argTaskSource.getTask();
                }
                Intrinsics.checkNotNullExpressionValue(argTask, "manager.requestReviewFlow()");
                // Handling of the review flow result is left to PlayCoreDialogListener.
                argTask.addOnCompleteListener(new PlayCoreDialogListener(argManager, (host.HostActivity) argActivity));
                break;
            }
        }
    }
}
