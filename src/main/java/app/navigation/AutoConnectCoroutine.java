/*
 * Stops the state icon's spin on a NavigationVFragment by cancelling its animator; startVpn hands
 * an instance to the result interstitial slot through listenResult. Cancelling a started
 * ValueAnimator calls onAnimationCancel and then onAnimationEnd, so IconAnimatorListener still
 * launches DisconnectCoroutine, only sooner than the 14 s a full spin takes. If the animator was
 * never started, cancel does nothing and no listener fires.
 */
package app.navigation;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationV$autoConnect$2", f = "NavigationV.kt", l = {}, m = "invokeSuspend")
public final class AutoConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationVFragment fragment;

    public AutoConnectCoroutine(NavigationVFragment fragment, kotlin.coroutines.Continuation<? super AutoConnectCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        i5.a_2 scope = (i5.a_2) p0;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        NavigationVFragment fragment = this.fragment;
        new AutoConnectCoroutine(fragment, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        int requestCode = NavigationVFragment.REQUEST_CODE;
        fragment.getAnimator().cancel();
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // create binds a fresh instance to the same fragment; the first argument is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AutoConnectCoroutine(this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NavigationVFragment fragment = this.fragment;
        int requestCode = NavigationVFragment.REQUEST_CODE;
        // There is no suspension point: throwOnFailure rethrows a failed result, otherwise the
        // cancel happens at once and Unit is returned.
        fragment.getAnimator().cancel();
        return kotlin.Unit.INSTANCE;
    }
}
