/*
 * Waits for the signal scan animation to finish and then starts SignalScanCoroutine through
 * resumeLaunch. The start, cancel and repeat callbacks do nothing beyond the non-null check.
 */
package app.navigation;

import android.animation.Animator;

import androidx.appcompat.app.AppCompatActivity;
import com.zennora.manage.boost.navigation.NavigationSignal;
import databinding.SignalBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SignalAnimatorListener implements Animator.AnimatorListener {
    public final NavigationSignal signal;
    public final AppCompatActivity activity;
    public final SignalBinding binding;

    public SignalAnimatorListener(NavigationSignal navigationSignal, AppCompatActivity activity, SignalBinding signalBinding) {
        this.signal = navigationSignal;
        this.activity = activity;
        this.binding = signalBinding;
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
        NavigationSignal navigationSignal = this.signal;
        // The coroutine gets the fragment, activity and binding it needs to show an ad and then
        // fill in or leave the signal screen.
        NavigationExtKt.resumeLaunch(navigationSignal, new SignalScanCoroutine(navigationSignal, this.activity, this.binding, null));
    }
}
