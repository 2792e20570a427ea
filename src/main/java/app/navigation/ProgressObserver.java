/*
 * Starts the signal scan when a progress value arrives. It fixes a target, animates 0 to that
 * target over 12 seconds with percent and end listeners, keeps the animator on the signal fragment
 * and starts it. It then registers a follow-up on an interstitial loader chosen by wifi state. The
 * two IntRefs are shared with the listeners and the follow-up coroutines, which read them later.
 */
package app.navigation;

import android.animation.ValueAnimator;

import ad.OpenAdmob;
import ad.AdSlots;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import com.zennora.manage.boost.navigation.NavigationSignal;
import databinding.SignalBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class ProgressObserver implements Observer {
    public final kotlin.jvm.internal.Ref.IntRef allProgress;
    public final NavigationSignal signal;
    public final kotlin.jvm.internal.Ref.IntRef currentProgress;
    public final SignalBinding binding;
    public final AppCompatActivity activity;

    public ProgressObserver(kotlin.jvm.internal.Ref.IntRef intRef, NavigationSignal navigationSignal, kotlin.jvm.internal.Ref.IntRef intRef2, SignalBinding signalBinding, AppCompatActivity activity) {
        this.allProgress = intRef;
        this.signal = navigationSignal;
        this.currentProgress = intRef2;
        this.binding = signalBinding;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        kotlin.jvm.internal.Ref.IntRef allProgress = this.allProgress;
        NavigationSignal signal = this.signal;
        kotlin.jvm.internal.Ref.IntRef currentProgress = this.currentProgress;
        SignalBinding binding = this.binding;
        AppCompatActivity activity = this.activity;
        Integer progress = (Integer) obj;
        int defaultState = NavigationSignal.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(allProgress, "$allProgress");
        Intrinsics.checkNotNullParameter(signal, "this$0");
        Intrinsics.checkNotNullParameter(currentProgress, "$currentProgress");
        Intrinsics.checkNotNullParameter(binding, "$this_initFragment");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Throws if the emitted value is null, so the unboxing below never sees null.
        Intrinsics.checkNotNullExpressionValue(progress, "it");
        // A non-positive value is replaced by a random target between 0 and 100
        int target;
        // A value of 0 or less is replaced by a random target; IntRange(0, 100) includes both
        // ends, so the target can itself be 0 and the animation then runs from 0 to 0.
        if (progress.intValue() <= 0) {
            kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, 100);
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            target = RangesKt.random(range, Random.Default);
        } else {
            target = progress;
        }
        // The target is written to the shared ref before the animator starts, so anything reading
        // allProgress during the run sees it.
        allProgress.element = target;
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        // 12000 ms is 12 seconds, spread over whatever the target is.
        animator.setDuration(12000L);
        // The update listener is given currentProgress and the binding; the end listener is given
        // the fragment, activity and binding and starts the scan result step.
        animator.addUpdateListener(new SignalPercentListener(currentProgress, binding));
        animator.addListener(new SignalAnimatorListener(signal, activity, binding));
        // Keeping the animator on signal lets code holding the fragment reach the running
        // animation.
        signal.animator = animator;
        animator.start();
        OpenAdmob loader;
        Function2 block;
        // Disconnected wifi pairs failedInterLoader with SignalStartCoroutine; otherwise
        // doInterLoader pairs with SignalRetryCoroutine. Both coroutines call animateProgress with
        // currentProgress and then allProgress.
        if (signal.isWifiDisconnected()) {
            loader = AdSlots.failedInterLoader;
            block = new SignalStartCoroutine(signal, currentProgress, allProgress, null);
        } else {
            loader = AdSlots.doInterLoader;
            block = new SignalRetryCoroutine(signal, currentProgress, allProgress, null);
        }
        // The block is registered with the fragment and is not run here.
        loader.listenResult(signal, block);
    }
}
