/*
 * Suspend block registered on doInterLoader when wifi is connected. When run, it passes the two
 * shared progress refs to NavigationSignal.animateProgress.
 */
package app.navigation;

import com.zennora.manage.boost.navigation.NavigationSignal;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationSignal$initFragment$2$3", f = "NavigationSignal.kt", l = {}, m = "invokeSuspend")
public final class SignalRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // ProgressObserver passes allProgress here as the third constructor argument, so this ref
    // holds the scan target.
    public final kotlin.jvm.internal.Ref.IntRef countRef;
    // ProgressObserver passes currentProgress here as the second constructor argument.
    public final kotlin.jvm.internal.Ref.IntRef progress;
    public final NavigationSignal signal;

    public SignalRetryCoroutine(NavigationSignal navigationSignal, kotlin.jvm.internal.Ref.IntRef intRef, kotlin.jvm.internal.Ref.IntRef intRef2, kotlin.coroutines.Continuation<? super SignalRetryCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.signal = navigationSignal;
        this.progress = intRef;
        this.countRef = intRef2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance with the same fragment and refs, bound to the given
        // continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SignalRetryCoroutine(this.signal, this.progress, this.countRef, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored; a new instance runs its body at once with Unit.
        return new SignalRetryCoroutine(this.signal, this.progress, this.countRef, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here and animateProgress is not called.
        ResultKt.throwOnFailure(obj);
        // Both refs are read when the body runs, so animateProgress gets the latest values rather
        // than those at registration; for example, current 40 and target 85.
        NavigationSignal.animateProgress(this.signal, this.progress.element, this.countRef.element);
        return kotlin.Unit.INSTANCE;
    }
}
