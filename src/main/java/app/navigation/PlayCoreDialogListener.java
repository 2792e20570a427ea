package app.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.zennora.manage.boost.navigation.NavigationVersion;

import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import y7.ReviewInfo;

/**
 * Completion listener for the review-info request. On success it starts the Play Core dialog
 * wrapper activity with the review flow's confirmation intent.
 */
public final class PlayCoreDialogListener implements q6.d_2 {
    public final y7.f_2 manager;
    public final HostActivity activity;

    public PlayCoreDialogListener(y7.f_2 reviewManager, HostActivity hostActivity) {
        this.manager = reviewManager;
        this.activity = hostActivity;
    }

    @Override
    public final void b(q6.i_2 taskResult) {
        y7.f_2 reviewManager = this.manager;
        Activity currentActivity = this.activity;
        int defaultIndex = NavigationVersion.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(currentActivity, "$activity");
        Intrinsics.checkNotNullParameter(taskResult, "it");
        if (taskResult.n()) {
            ReviewInfo reviewInfo = (ReviewInfo) taskResult.k();
            // If there is no review info, nothing is launched and the final listener is never
            // attached.
            if (reviewInfo != null) {
                if (reviewInfo.b()) {
                    taskResult = q6.l_2.e(null);
                } else {
                    // The wrapper gets the current decor view's system UI visibility flags, plus a
                    // result receiver tied to a fresh completion source.
                    Intent intent = new Intent(currentActivity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a());
                    intent.putExtra("window_flags", currentActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    q6.j_2 taskCompletionSource = new q6.j_2<>();
                    intent.putExtra("result_receiver", new y7.e_2(reviewManager.b, taskCompletionSource));
                    currentActivity.startActivity(intent);
                    taskResult = taskCompletionSource.a;
                }
                // The listener attaches to whichever task was chosen above: the immediate one or
                // the completion source's task.
                taskResult.b(s1.d_2.u);
            }
        }
    }
}
