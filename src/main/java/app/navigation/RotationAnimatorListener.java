package app.navigation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.zennora.manage.boost.navigation.NavigationResult;
import kotlin.jvm.internal.Intrinsics;

public final class RotationAnimatorListener implements Animator.AnimatorListener {

    public final app.databinding.ProgressBinding binding;
    public final NavigationResult result;

    public RotationAnimatorListener(NavigationResult argResult, app.databinding.ProgressBinding argBinding) {
        super();
        this.result = argResult;
        this.binding = argBinding;
    }

    @Override
    public void onAnimationCancel(Animator argAnimator) {
        Intrinsics.checkNotNullParameter(argAnimator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator argAnimator) {
        Intrinsics.checkNotNullParameter(argAnimator, "animator");
        NavigationResult argResult = this.result;
        // After the rotation ends, a 0-to-1 pulse over 800 ms drives the progress view. Android
        // also calls onAnimationEnd after a cancel, so the pulse starts then too.
        ValueAnimator argValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        argValueAnimator.setDuration(800L);
        argValueAnimator.addUpdateListener(new ProgressUpdateListener(binding));
        // Each end replaces the stored pulse animator; the previous one is not cancelled here.
        argResult.pulseAnimator = argValueAnimator;
        ValueAnimator argPulseAnimator = this.result.pulseAnimator;
        if (argPulseAnimator != null) {
            argPulseAnimator.start();
        }
    }

    @Override
    public void onAnimationRepeat(Animator argAnimator) {
        Intrinsics.checkNotNullParameter(argAnimator, "animator");
    }

    @Override
    public void onAnimationStart(Animator argAnimator) {
        Intrinsics.checkNotNullParameter(argAnimator, "animator");
    }
}
