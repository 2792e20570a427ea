/*
 * Animator listener for the router screen that launches a RouterResultCoroutine through
 * NavigationExtKt.resumeLaunch when the animation ends. That coroutine shows an interstitial and
 * navigates according to the Wi-Fi state, and the other three callbacks only check their argument.
 */
package app.navigation;

import android.animation.Animator;

import com.zennora.manage.boost.navigation.NavigationRouter;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RouterAnimatorListener implements Animator.AnimatorListener {
    public final AppCompatActivity activity;
    /**
     * Passed to resumeLaunch and on into the coroutine, which navigates from it.
     */
    public final NavigationRouter router;

    public RouterAnimatorListener(NavigationRouter navigationRouter, AppCompatActivity hostActivity) {
        this.router = navigationRouter;
        this.activity = hostActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        NavigationRouter navigationRouter = this.router;
        // Android calls onAnimationEnd after onAnimationCancel too, so a cancelled animation still
        // leads to the result screen or the failed screen.
        NavigationExtKt.resumeLaunch(navigationRouter, new RouterResultCoroutine(navigationRouter, this.activity, null));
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
