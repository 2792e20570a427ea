/*
 * Suspend block that finishes the launcher's two progress animations early. It pauses both
 * animators, points the progress one from its current value to 17 and the count one from its
 * current value to 100, gives each 400 ms and starts them again. The current values come from the
 * shared IntRefs, which the caller must keep up to date.
 */
package app.navigation;

import android.animation.ValueAnimator;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationLauncher$initFragment$1", f = "NavigationLauncher.kt", l = {}, m = "invokeSuspend")
public final class ProgressAnimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueAnimator countAnimator;
    public final kotlin.jvm.internal.Ref.IntRef countRef;
    public final ValueAnimator progressAnimator;
    public final kotlin.jvm.internal.Ref.IntRef progressRef;

    // The constructor takes the progress animator first and the count animator second, matching
    // the refs that follow; swapping them would send each bar to the other's end value.
    public ProgressAnimCoroutine(ValueAnimator valueAnimator, ValueAnimator valueAnimator2, kotlin.jvm.internal.Ref.IntRef intRef, kotlin.jvm.internal.Ref.IntRef intRef2, kotlin.coroutines.Continuation<? super ProgressAnimCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.progressAnimator = valueAnimator;
        this.countAnimator = valueAnimator2;
        this.progressRef = intRef;
        this.countRef = intRef2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance with the same animators and refs, bound to the given
        // continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ProgressAnimCoroutine(this.progressAnimator, this.countAnimator, this.progressRef, this.countRef, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke ignores its first argument and always returns Unit, whatever the body returns.
        ProgressAnimCoroutine coroutine = new ProgressAnimCoroutine(this.progressAnimator, this.countAnimator, this.progressRef, this.countRef, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both animators are paused before their values and durations change, so neither keeps
        // running on its old range while it is reconfigured.
        this.progressAnimator.pause();
        this.countAnimator.pause();
        // The start value is read from the ref when the body runs, not when the block was built;
        // if progressRef holds 9, the bar moves from 9 to 17 within 400 ms.
        this.progressAnimator.setIntValues(this.progressRef.element, 17);
        this.progressAnimator.setDuration(400L);
        // If countRef holds 63, the count moves from 63 to 100 over the same 400 ms, so both
        // finish together.
        this.countAnimator.setIntValues(this.countRef.element, 100);
        this.countAnimator.setDuration(400L);
        // start restarts each animator from the start of its new range, which also clears the
        // pause above.
        this.progressAnimator.start();
        this.countAnimator.start();
        return kotlin.Unit.INSTANCE;
    }
}
