/*
 * Suspend block started when the signal scan animation ends. It clears the global isAdEnabled flag
 * and then chooses by wifi state. If wifi is disconnected it shows the failed interstitial and
 * navigates to the failure screen marked as a signal failure. Otherwise it shows the doInterLoader
 * interstitial with SignalResultUpdater as the follow-up that fills the results.
 */
package app.navigation;

import ad.AdSlots;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import com.zennora.manage.boost.navigation.NavigationSignal;
import databinding.SignalBinding;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zennora.manage.boost.navigation.NavigationSignal$initFragment$2$1$2$1", f = "NavigationSignal.kt", l = {}, m = "invokeSuspend")
public final class SignalScanCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final NavigationSignal signal;
    public final AppCompatActivity activity;
    public final SignalBinding binding;

    public SignalScanCoroutine(NavigationSignal navigationSignal, AppCompatActivity activity, SignalBinding signalBinding, kotlin.coroutines.Continuation<? super SignalScanCoroutine> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.signal = navigationSignal;
        this.activity = activity;
        this.binding = signalBinding;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a new instance bound to the given continuation and runs its body at
        // once with Unit.
        return new SignalScanCoroutine(this.signal, this.activity, this.binding, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before the ad flag is touched.
        ResultKt.throwOnFailure(obj);
        // The flag is cleared before either branch runs, so it is off on both paths.
        AdSlots.isAdEnabled = false;
        if (this.signal.isWifiDisconnected()) {
            // No follow-up is passed, and the navigation below runs right after show returns.
            AdSlots.failedInterLoader.show(this.activity, null);
            NavigationSignal navigationSignal = this.signal;
            // The failure screen receives FAILED_TYPE set to SIGNAL_FAILED, with 4 as the last
            // argument.
            NavigationExtKt.navigateTo(navigationSignal, com.zennora.manage.boost.R.id.navigation_failed, BundleKt.bundleOf(new kotlin.Pair<>("FAILED_TYPE", "SIGNAL_FAILED")), 4);
        } else {
            // On this path the result panel is filled only through the follow-up handed to show.
            AdSlots.doInterLoader.show(this.activity, new SignalResultUpdater(this.binding, this.signal, this.activity));
        }
        return kotlin.Unit.INSTANCE;
    }
}
