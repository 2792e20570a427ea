/*
 * Suspend body that resumes the router screen's animation by calling
 * NavigationRouter.resumeAnimation on the captured fragment. It has no suspension points, so each
 * run completes in one step and returns Unit.
 */
package app.navigation;

import com.zennora.manage.boost.navigation.NavigationRouter;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationRouter$initFragment$3", f = "NavigationRouter.kt", l = {}, m = "invokeSuspend")
public final class RouterStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationRouter router;

    public RouterStartCoroutine(NavigationRouter navigationRouter, Continuation<? super RouterStartCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.router = navigationRouter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Ignores its value argument and copies only the fragment reference into the new instance.
        return (Continuation<Unit>) (Continuation) new RouterStartCoroutine(this.router, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Casts the receiver to i5.a_2 before discarding it; another type throws
        // ClassCastException.
        return ((RouterStartCoroutine) (Continuation) create((i5.a_2) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the result is rethrown here, so the animation is not touched on
        // failure.
        ResultKt.throwOnFailure(result);
        NavigationRouter.resumeAnimation(this.router);
        return Unit.INSTANCE;
    }
}
