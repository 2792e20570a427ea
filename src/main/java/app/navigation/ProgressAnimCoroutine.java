package app.navigation;

import android.animation.ValueAnimator;

@bb.e_2(c = "com.zennora.manage.boost.navigation.NavigationLauncher$initFragment$1", f = "NavigationLauncher.kt", l = {}, m = "invokeSuspend")
public final class ProgressAnimCoroutine extends bb.h_2 implements hb.p {
    public final ValueAnimator countAnimator;
    public final ib.v_2 countRef;
    public final ValueAnimator progressAnimator;
    public final ib.v_2 progressRef;

    // Takes two animators and the refs holding their current values, and moves both bars to their
    // final values.
    public ProgressAnimCoroutine(ValueAnimator valueAnimator, ValueAnimator valueAnimator2, ib.v_2 intRef, ib.v_2 intRef2, za.d_2<? super ProgressAnimCoroutine> continuation) {
        super(2, (za.d_2) continuation);
        this.progressAnimator = valueAnimator;
        this.countAnimator = valueAnimator2;
        this.progressRef = intRef;
        this.countRef = intRef2;
    }

    @Override
    public final za.d_2<va.l_2> a(Object obj, za.d_2<?> continuation) {
        return (za.d_2<va.l_2>) (za.d_2) new ProgressAnimCoroutine(this.progressAnimator, this.countAnimator, this.progressRef, this.countRef, (za.d_2) continuation);
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        ProgressAnimCoroutine coroutine = new ProgressAnimCoroutine(this.progressAnimator, this.countAnimator, this.progressRef, this.countRef, (za.d_2) continuation);
        va.l_2 unit = va.l_2.a;
        // A fresh instance runs its body at once and nothing is suspended, so the result is always
        // Unit.
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        i3.e_2.g(obj);
        // Both animators are paused and then retargeted from the values in the refs, so the bars
        // continue from where they are rather than restarting at zero.
        this.progressAnimator.pause();
        this.countAnimator.pause();
        this.progressAnimator.setIntValues(this.progressRef.s, 17);
        this.progressAnimator.setDuration(400L);
        // For example, progress at 9 goes 9→17 and count at 63 goes 63→100, both in 400 ms.
        this.countAnimator.setIntValues(this.countRef.s, 100);
        this.countAnimator.setDuration(400L);
        this.progressAnimator.start();
        this.countAnimator.start();
        return va.l_2.a;
    }
}
