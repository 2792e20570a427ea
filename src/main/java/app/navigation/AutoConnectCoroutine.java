package app.navigation;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationV$autoConnect$2", f = "NavigationV.kt", l = {}, m = "invokeSuspend")
public final class AutoConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationVFragment fragmentInstance;

    public AutoConnectCoroutine(NavigationVFragment argFragmentInstance, kotlin.coroutines.Continuation<? super AutoConnectCoroutine> argZa) {
        super(2, (kotlin.coroutines.Continuation) argZa);
        this.fragmentInstance = argFragmentInstance;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        i5.a_2 scope = (i5.a_2) p0;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        NavigationVFragment argFragmentInstance = this.fragmentInstance;
        // The new instance is discarded, and the body runs directly on this call.
        new AutoConnectCoroutine(argFragmentInstance, continuation);
        kotlin.Unit argVa = kotlin.Unit.INSTANCE;
        ResultKt.throwOnFailure(argVa);
        int requestCode = NavigationVFragment.REQUEST_CODE;
        // Cancelling ends the rotation early. Android reports this through onAnimationEnd, so
        // IconAnimatorListener performs the toggle without waiting about 14 s.
        argFragmentInstance.getAnimator().cancel();
        return argVa;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AutoConnectCoroutine(this.fragmentInstance, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NavigationVFragment argFragmentInstance = this.fragmentInstance;
        int requestCode = NavigationVFragment.REQUEST_CODE;
        argFragmentInstance.getAnimator().cancel();
        return kotlin.Unit.INSTANCE;
    }
}
