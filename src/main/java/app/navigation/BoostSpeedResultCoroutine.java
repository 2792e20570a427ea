/*
 * Runs once as the body of a suspend block for NavigationBoostSpeed. It turns ads off in AdSlots
 * and asks boostSpeed whether Wi-Fi is disconnected. It then shows the matching interstitial on
 * the activity and navigates to the failure or result destination, with a bundle that names the
 * flow. The move goes through NavigationExtKt.navigateTo, so it waits until the fragment is
 * resumed.
 */
package app.navigation;

import ad.AdSlots;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import com.zennora.manage.boost.navigation.NavigationBoostSpeed;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Ends the boost flow on either the failure screen or the result screen, depending on wifi state.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationBoostSpeed$initFragment$2$2$1", f = "NavigationBoostSpeed.kt", l = {}, m = "invokeSuspend")
public final class BoostSpeedResultCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final NavigationBoostSpeed boostSpeed;
    public final AppCompatActivity activity;

    public BoostSpeedResultCoroutine(NavigationBoostSpeed navigationBoostSpeed, AppCompatActivity activity, kotlin.coroutines.Continuation<? super BoostSpeedResultCoroutine> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.boostSpeed = navigationBoostSpeed;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a fresh instance with the given continuation and starts it with Unit,
        // so every run begins from the same captured fragment and activity.
        return new BoostSpeedResultCoroutine(this.boostSpeed, this.activity, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this block is resumed with a failure result; on its first run the value is
        // Unit.
        ResultKt.throwOnFailure(obj);
        // isAdEnabled is cleared before either interstitial is shown.
        AdSlots.isAdEnabled = false;
        if (this.boostSpeed.isWifiDisconnected()) {
            // Both interstitials here have no callback, so navigation runs straight away.
            // FAILED_TYPE or RESULT_TYPE tells the target screen which flow ended.
            AdSlots.failedInterLoader.show(this.activity, null);
            // The trailing 4 is a default-argument mask that navigateTo ignores, so the bundle is
            // passed on as built.
            NavigationExtKt.navigateTo(this.boostSpeed, com.zennora.manage.boost.R.id.navigation_failed, BundleKt.bundleOf(new kotlin.Pair<>("FAILED_TYPE", "BOOST_FAILED")), 4);
        } else {
            AdSlots.resultInterLoader.show(this.activity, null);
            NavigationExtKt.navigateTo(this.boostSpeed, com.zennora.manage.boost.R.id.navigation_result, BundleKt.bundleOf(new kotlin.Pair<>("RESULT_TYPE", "RESULT_BOOST")), 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
