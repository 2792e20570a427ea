/*
 * Coroutine body that, like the start coroutine, calls NavigationBoost.speedUpProgress with the
 * value held in a shared IntRef at run time. create ignores its value argument and passes the same
 * IntRef to every copy, so all copies read one counter.
 */
package app.navigation;

import com.zennora.manage.boost.navigation.NavigationBoost;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationBoost$initFragment$4", f = "NavigationBoost.kt", l = {}, m = "invokeSuspend")
public final class BoostSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationBoost boost;
    // The same reference the creator holds. Changes to element made before a run are what
    // speedUpProgress receives.
    public final kotlin.jvm.internal.Ref.IntRef state;

    public BoostSyncCoroutine(NavigationBoost navigationBoost, kotlin.jvm.internal.Ref.IntRef stateRef, Continuation<? super BoostSyncCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.boost = navigationBoost;
        this.state = stateRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BoostSyncCoroutine(this.boost, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is only cast and then dropped; a non-i5.a_2 receiver throws
        // ClassCastException.
        return ((BoostSyncCoroutine) (Continuation) create((i5.a_2) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the result before any progress update.
        ResultKt.throwOnFailure(result);
        NavigationBoost.speedUpProgress(this.boost, this.state.element);
        return Unit.INSTANCE;
    }
}
