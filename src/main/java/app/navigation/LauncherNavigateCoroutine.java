/*
 * Suspend block that the launcher animation starts when it ends: it shows the launch interstitial
 * and gives it a LauncherNavigateAction to run afterwards. It takes no input but its continuation
 * and does no suspending work of its own.
 */
package app.navigation;

import ad.AdSlots;
import androidx.appcompat.app.AppCompatActivity;
import com.zennora.manage.boost.navigation.NavigationLauncher;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationLauncher$initFragment$anim2$1$2$1", f = "NavigationLauncher.kt", l = {}, m = "invokeSuspend")
public final class LauncherNavigateCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AppCompatActivity activity;
    public final NavigationLauncher launcher;

    public LauncherNavigateCoroutine(AppCompatActivity activity, NavigationLauncher navigationLauncher, kotlin.coroutines.Continuation<? super LauncherNavigateCoroutine> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
        this.launcher = navigationLauncher;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a new instance bound to the given continuation and runs its body
        // straight away with Unit, so no state carries over between calls.
        return new LauncherNavigateCoroutine(this.activity, this.launcher, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, this rethrows it and no ad is shown.
        ResultKt.throwOnFailure(obj);
        // Navigation away from the launcher is left to the follow-up action; this method itself
        // never navigates.
        AdSlots.launchInterLoader.show(this.activity, new LauncherNavigateAction(this.launcher));
        return kotlin.Unit.INSTANCE;
    }
}
