package app.navigation;

@bb.e_2(c = "com.zennora.manage.boost.navigation.NavigationV$autoConnect$2", f = "NavigationV.kt", l = {}, m = "invokeSuspend")
public final class AutoConnectCoroutine extends bb.h_2 implements hb.p {
    public final NavigationVFragment fragmentInstance;

    public AutoConnectCoroutine(NavigationVFragment argFragmentInstance, za.d_2<? super AutoConnectCoroutine> argZa) {
        super(2, (za.d_2) argZa);
        this.fragmentInstance = argFragmentInstance;
    }

    @Override
    public final Object j(Object argP0, Object argP1) {
        i5.a_2 argScope = (i5.a_2) argP0;
        za.d_2 argContinuation = (za.d_2) argP1;
        NavigationVFragment argFragmentInstance = this.fragmentInstance;
        // The new instance is discarded, and the body runs directly on this call.
        new AutoConnectCoroutine(argFragmentInstance, argContinuation);
        va.l_2 argVa = va.l_2.a;
        i3.e_2.g(argVa);
        int argRequestCode = NavigationVFragment.REQUEST_CODE;
        // Cancelling ends the rotation early. Android reports this through onAnimationEnd, so
        // IconAnimatorListener performs the toggle without waiting about 14 s.
        argFragmentInstance.getAnimator().cancel();
        return argVa;
    }

    @Override
    public final za.d_2<va.l_2> a(Object argObj, za.d_2<?> argCompletion) {
        return (za.d_2<va.l_2>) (za.d_2) new AutoConnectCoroutine(this.fragmentInstance, (za.d_2) argCompletion);
    }

    @Override
    public final Object p(Object argObj) {
        i3.e_2.g(argObj);
        NavigationVFragment argFragmentInstance = this.fragmentInstance;
        int argRequestCode = NavigationVFragment.REQUEST_CODE;
        argFragmentInstance.getAnimator().cancel();
        return va.l_2.a;
    }
}
