/*
 * Suspend body with the same effect as the start coroutine: it calls
 * NavigationRouter.resumeAnimation on the captured router fragment. create makes a fresh instance
 * per launch, and invoke runs that instance at once.
 */
package app.navigation;

import com.zennora.manage.boost.navigation.NavigationRouter;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationRouter$initFragment$2", f = "NavigationRouter.kt", l = {}, m = "invokeSuspend")
public final class RouterStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationRouter router;

    public RouterStateCoroutine(NavigationRouter navigationRouter, Continuation<? super RouterStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.router = navigationRouter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument plays no part; each new instance holds only the same router
        // reference.
        return (Continuation<Unit>) (Continuation) new RouterStateCoroutine(this.router, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver must be an i5.a_2 for the cast to pass, even though it is not used
        // afterwards.
        return ((RouterStateCoroutine) (Continuation) create((i5.a_2) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the result before resuming the animation.
        ResultKt.throwOnFailure(result);
        NavigationRouter.resumeAnimation(this.router);
        return Unit.INSTANCE;
    }
}
