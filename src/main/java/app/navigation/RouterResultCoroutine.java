/*
 * One-step coroutine that runs once the router animation ends. It first sets AdSlots.isAdEnabled
 * to false and then checks the router fragment's Wi-Fi state. When disconnected, it shows
 * failedInterLoader and opens the failed screen with FAILED_TYPE set to ROUTER_FAILED. When
 * connected, it shows doInterLoader and opens the router result screen.
 */
package app.navigation;

import androidx.core.os.BundleKt;
import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationRouter;

import ad.AdSlots;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationRouter$initFragment$1$2$1", f = "NavigationRouter.kt", l = {}, m = "invokeSuspend")
public final class RouterResultCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AppCompatActivity activity;
    public final NavigationRouter router;

    public RouterResultCoroutine(NavigationRouter navigationRouter, AppCompatActivity hostActivity, Continuation<? super RouterResultCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.router = navigationRouter;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke(Object completion) {
        // Creates a new instance bound to the given completion and runs its body immediately; the
        // instance that receives the call is not itself resumed.
        return new RouterResultCoroutine(this.router, this.activity, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Cleared before the branch, so the flag is false whichever interstitial is then
        // requested.
        AdSlots.isAdEnabled = false;
        if (this.router.isWifiDisconnected()) {
            AdSlots.failedInterLoader.show(this.activity, null);
            // show gets a null callback, so this navigation is called directly and not from the
            // ad. The bundle-carrying call passes 4 and the plain one passes 6, the same pairing
            // used in the boost flow.
            NavigationExtKt.navigateTo(this.router, R.id.navigation_failed, BundleKt.bundleOf(new Pair<>("FAILED_TYPE", "ROUTER_FAILED")), 4);
        } else {
            AdSlots.doInterLoader.show(this.activity, null);
            NavigationExtKt.navigateTo(this.router, R.id.navigation_router_result, null, 6);
        }
        return Unit.INSTANCE;
    }
}
