/*
 * Animator listener for the boost screen that acts only when the animation ends. At that point it
 * launches a BoostResultCoroutine through NavigationExtKt.resumeLaunch, and that coroutine shows
 * an interstitial and navigates according to the Wi-Fi state. The start, repeat and cancel
 * callbacks only check their argument.
 */
package app.navigation;

import android.animation.Animator;

import com.zennora.manage.boost.navigation.NavigationBoost;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BoostAnimatorListener implements Animator.AnimatorListener {
    public final NavigationBoost boost;
    public final AppCompatActivity activity;

    public BoostAnimatorListener(NavigationBoost navigationBoost, AppCompatActivity hostActivity) {
        this.boost = navigationBoost;
        this.activity = hostActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        NavigationBoost navigationBoost = this.boost;
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
        // still launches the result coroutine.
        NavigationExtKt.resumeLaunch(navigationBoost, new BoostResultCoroutine(navigationBoost, this.activity, null));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
