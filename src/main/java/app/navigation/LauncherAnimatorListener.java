/*
 * Waits for the launcher screen's animation to finish and then starts LauncherNavigateCoroutine
 * through resumeLaunch. The start, cancel and repeat callbacks do nothing beyond the non-null
 * check.
 */
package app.navigation;

import android.animation.Animator;

import androidx.appcompat.app.AppCompatActivity;
import com.zennora.manage.boost.navigation.NavigationLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class LauncherAnimatorListener implements Animator.AnimatorListener {
    public final NavigationLauncher launcher;
    public final AppCompatActivity activity;

    public LauncherAnimatorListener(NavigationLauncher navigationLauncher, AppCompatActivity activity) {
        this.launcher = navigationLauncher;
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        NavigationLauncher launcher = this.launcher;
        // The coroutine gets the same launcher that resumeLaunch is called on, plus the activity
        // needed later to show the interstitial.
        NavigationExtKt.resumeLaunch(launcher, new LauncherNavigateCoroutine(this.activity, launcher, null));
    }
}
