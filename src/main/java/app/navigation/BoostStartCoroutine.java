/*
 * Coroutine body that advances the boost screen's progress by calling
 * NavigationBoost.speedUpProgress with the current value of a shared IntRef. create copies the
 * captured fragment and IntRef into a new instance, and invoke builds such an instance and runs it
 * immediately. There are no suspension points, so each run finishes in one step.
 */
package app.navigation;

import com.zennora.manage.boost.navigation.NavigationBoost;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationBoost$initFragment$3", f = "NavigationBoost.kt", l = {}, m = "invokeSuspend")
public final class BoostStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationBoost boost;
    // Shared mutable holder. Its element is read when invokeSuspend runs, not when the coroutine
    // is built, so updates made after creation are seen.
    public final kotlin.jvm.internal.Ref.IntRef state;

    public BoostStartCoroutine(NavigationBoost navigationBoost, kotlin.jvm.internal.Ref.IntRef stateRef, Continuation<? super BoostStartCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.boost = navigationBoost;
        this.state = stateRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BoostStartCoroutine(this.boost, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is cast to i5.a_2 even though create ignores it; a receiver of another type
        // throws ClassCastException.
        return ((BoostStartCoroutine) (Continuation) create((i5.a_2) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here before the progress is touched.
        ResultKt.throwOnFailure(result);
        NavigationBoost.speedUpProgress(this.boost, this.state.element);
        return Unit.INSTANCE;
    }
}
