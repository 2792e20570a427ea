/*
 * Chains a second animation after a first one on a NavigationResult screen. When the observed
 * animator ends, an 800 ms animator from 0 to 1 is built with a ProgressUpdateListener on the same
 * ProgressBinding, stored in result.pulseAnimator and started.
 */
package app.navigation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.zennora.manage.boost.navigation.NavigationResult;
import kotlin.jvm.internal.Intrinsics;

public final class RotationAnimatorListener implements Animator.AnimatorListener {

    public final app.databinding.ProgressBinding binding;
    public final NavigationResult result;

    public RotationAnimatorListener(NavigationResult result, app.databinding.ProgressBinding binding) {
        super();
        this.result = result;
        this.binding = binding;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled first animation still
        // starts this one.
        Intrinsics.checkNotNullParameter(animator, "animator");
        NavigationResult result = this.result;
        // Every end event makes a fresh animator; storing it on the result replaces any earlier
        // one in that field.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(800L);
        valueAnimator.addUpdateListener(new ProgressUpdateListener(binding));
        result.pulseAnimator = valueAnimator;
        ValueAnimator pulseAnimator = this.result.pulseAnimator;
        if (pulseAnimator != null) {
            pulseAnimator.start();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
