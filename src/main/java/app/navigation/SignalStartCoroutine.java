package app.navigation;

import com.zennora.manage.boost.navigation.NavigationSignal;

/**
 * Finishes the signal progress after the failed interstitial has loaded.
 */
@bb.e_2(c = "com.zennora.manage.boost.navigation.NavigationSignal$initFragment$2$2", f = "NavigationSignal.kt", l = {}, m = "invokeSuspend")
public final class SignalStartCoroutine extends bb.h_2 implements hb.p {
    public final ib.v_2 countRef;
    public final ib.v_2 progress;
    public final NavigationSignal signal;

    public SignalStartCoroutine(NavigationSignal navigationSignal, ib.v_2 intRef, ib.v_2 intRef2, za.d_2<? super SignalStartCoroutine> continuation) {
        super(2, (za.d_2) continuation);
        this.signal = navigationSignal;
        this.progress = intRef;
        this.countRef = intRef2;
    }

    @Override
    public final za.d_2<va.l_2> a(Object obj, za.d_2<?> continuation) {
        return (za.d_2<va.l_2>) (za.d_2) new SignalStartCoroutine(this.signal, this.progress, this.countRef, (za.d_2) continuation);
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        return new SignalStartCoroutine(this.signal, this.progress, this.countRef, (za.d_2) continuation).p(va.l_2.a);
    }

    @Override
    public final Object p(Object obj) {
        i3.e_2.g(obj);
        // The refs are read when the block runs, not when it was built, so the animation resumes
        // from their latest values.
        NavigationSignal.animateProgress(this.signal, this.progress.s, this.countRef.s);
        return va.l_2.a;
    }
}
