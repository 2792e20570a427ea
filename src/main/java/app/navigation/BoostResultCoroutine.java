/*
 * Single-step coroutine that runs when the boost animation ends. It clears AdSlots.isAdEnabled and
 * then picks a destination from the Wi-Fi state. With Wi-Fi disconnected, it shows the failed
 * interstitial and opens the failed screen. Otherwise it shows the doInterLoader interstitial and
 * opens the boost select screen.
 */
package app.navigation;

import androidx.core.os.BundleKt;
import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationBoost;

import ad.AdSlots;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationBoost$initFragment$2$2$1", f = "NavigationBoost.kt", l = {}, m = "invokeSuspend")
public final class BoostResultCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final NavigationBoost boost;
    public final AppCompatActivity activity;

    public BoostResultCoroutine(NavigationBoost navigationBoost, AppCompatActivity hostActivity, Continuation<? super BoostResultCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.boost = navigationBoost;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call builds a fresh instance bound to the given completion and runs its body at
        // once, so nothing carries over between runs.
        return new BoostResultCoroutine(this.boost, this.activity, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Cleared before either branch, so the flag is already false when either interstitial is
        // requested.
        AdSlots.isAdEnabled = false;
        if (this.boost.isWifiDisconnected()) {
            AdSlots.failedInterLoader.show(this.activity, null);
            // The FAILED_TYPE extra marks this path as BOOST_FAILED, while the router flow passes
            // ROUTER_FAILED. The call that carries a bundle passes 4; the plain call below passes
            // 6.
            NavigationExtKt.navigateTo(this.boost, R.id.navigation_failed, BundleKt.bundleOf(new Pair<>("FAILED_TYPE", "BOOST_FAILED")), 4);
        } else {
            AdSlots.doInterLoader.show(this.activity, null);
            NavigationExtKt.navigateTo(this.boost, R.id.navigation_boost_select, null, 6);
        }
        return Unit.INSTANCE;
    }
}
