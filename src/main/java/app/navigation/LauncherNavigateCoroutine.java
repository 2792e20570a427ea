package app.navigation;

import ad.AdSlots;
import com.zennora.manage.boost.navigation.NavigationLauncher;

/**
 * Leaves the launcher through the launch interstitial once the launcher animation has ended.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationLauncher$initFragment$anim2$1$2$1", f = "NavigationLauncher.kt", l = {}, m = "invokeSuspend")
public final class LauncherNavigateCoroutine extends bb.h_2 implements hb.l_2 {
    public final f.d_2 activity;
    public final NavigationLauncher launcher;

    public LauncherNavigateCoroutine(f.d_2 activity, NavigationLauncher navigationLauncher, kotlin.coroutines.Continuation<? super LauncherNavigateCoroutine> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
        this.launcher = navigationLauncher;
    }

    @Override
    public final Object k(Object continuation) {
        return new LauncherNavigateCoroutine(this.activity, this.launcher, (kotlin.coroutines.Continuation) continuation).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        i3.e_2.g(obj);
        // LauncherNavigateAction is the interstitial's callback, so moving to home depends on the
        // ad flow calling it.
        AdSlots.launchInterLoader.show(this.activity, new LauncherNavigateAction(this.launcher));
        return kotlin.Unit.INSTANCE;
    }
}
