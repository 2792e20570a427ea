/*
 * Completion listener for a review-info task. On success with a non-null ReviewInfo, it either
 * takes an already-completed task or starts PlayCoreDialogWrapperActivity with the info's
 * confirmation intent, window flags and a result receiver. It then attaches the final s1.d_2.u
 * listener to the chosen task. A failed task or a null result ends with no further action.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.zennora.manage.boost.navigation.NavigationVersion;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import y7.ReviewInfo;

public final class PlayCoreDialogListener implements OnCompleteListener {
    public final y7.f_2 manager;
    public final AppCompatActivity activity;

    public PlayCoreDialogListener(y7.f_2 reviewManager, AppCompatActivity hostActivity) {
        this.manager = reviewManager;
        this.activity = hostActivity;
    }

    @Override
    public final void onComplete(Task taskResult) {
        y7.f_2 reviewManager = this.manager;
        Activity currentActivity = this.activity;
        int defaultIndex = NavigationVersion.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(currentActivity, "$activity");
        Intrinsics.checkNotNullParameter(taskResult, "it");
        // Checked first, so getResult is called only on a successful task.
        if (taskResult.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) taskResult.getResult();
            if (reviewInfo != null) {
                if (reviewInfo.b()) {
                    // Replaces the task with one already completed with a null result, so the
                    // final listener runs without starting any activity.
                    taskResult = Tasks.forResult(null);
                } else {
                    Intent intent = new Intent(currentActivity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a());
                    // Carries the decor view's current system UI visibility flags into the wrapper
                    // activity.
                    intent.putExtra("window_flags", currentActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    // This source's task completes only through the object it is passed to below,
                    // and that task is the one the final listener waits on.
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                    intent.putExtra("result_receiver", new y7.e_2(reviewManager.b, taskCompletionSource));
                    currentActivity.startActivity(intent);
                    taskResult = taskCompletionSource.getTask();
                }
                // Both branches reach this line, so the same listener sees either the immediate
                // completion or the completion driven by the wrapper activity.
                taskResult.addOnCompleteListener(s1.d_2.u);
            }
        }
    }
}
