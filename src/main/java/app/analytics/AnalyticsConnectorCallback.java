/*
 * Adapter that stores one object and serves one callback role, chosen by that object's type. Each
 * of the three callback methods shown casts wrapped to the type it needs: a
 * CrashlyticsAnalyticsBridge when the deferred analytics connector resolves, a HomeFragmentBinding
 * for speed updates, or a VpnRequestActivity for a permission result. Any other method called on
 * the same instance fails with a ClassCastException.
 */
package app.analytics;

import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.github.shadowsocks.VpnRequestActivity;
import com.zennora.manage.boost.R;

import databinding.HomeFragmentBinding;
import app.model.PairValue;
import app.navigation.NavigationWifiFragment;

import e6.k41;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import m7.g_2;

import n5.j0_2;

import z1.t_2;

public final class AnalyticsConnectorCallback implements d9.a_2.a_3, Observer, ActivityResultCallback, g_2.b_2 {
    /**
     * The callback target, cast afresh in every method.
     */
    public final Object wrapped;

    public AnalyticsConnectorCallback(Object obj) {
        this.wrapped = obj;
    }

    @Override
    public final void b(d9.b_2 provider) {
        CrashlyticsAnalyticsBridge crashlyticsAnalyticsBridge = (CrashlyticsAnalyticsBridge) this.wrapped;
        Objects.requireNonNull(crashlyticsAnalyticsBridge);
        k41.t.b("AnalyticsConnector now available.");
        // Once the connector arrives, it first tries to register AnalyticsEventListener under
        // origin "clx" and then under "crash". On success, the bridge's pending listeners move
        // into a new breadcrumb source, and both sinks are swapped.
        g8.a_2 connector = (g8.a_2) provider.get();
        j0_2 eventLogger = new j0_2(connector);
        AnalyticsEventListener analyticsEventListener = new AnalyticsEventListener();
        g8.a_2.a_3 handle = connector.a("clx", analyticsEventListener);
        // A null handle means the connector refused the registration, so the code retries once
        // under the "crash" origin.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.a("crash", analyticsEventListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            k41.t.b("Registered Firebase Analytics listener.");
            t_2 breadcrumbSource = new t_2();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            l8.c_2 analyticsLogger = new l8.c_2(eventLogger);
            // Synchronizing on the bridge makes the copy of pending listeners and the swap of both
            // sinks one step for any other code that locks the bridge.
            synchronized (crashlyticsAnalyticsBridge) {
                for (m8.a_2 pendingListener : (ArrayList<m8.a_2>) crashlyticsAnalyticsBridge.pendingListeners) {
                    breadcrumbSource.a(pendingListener);
                }
                // The listener's two fields and the bridge's two sinks now point at the same two
                // new objects, so events reach the same destinations by either path.
                analyticsEventListener.fallbackListener = breadcrumbSource;
                analyticsEventListener.clxEventListener = analyticsLogger;
                crashlyticsAnalyticsBridge.eventSink = breadcrumbSource;
                crashlyticsAnalyticsBridge.analyticsSink = analyticsLogger;
            }
            return;
        }
        // Reached only when both the "clx" and "crash" registrations returned null.
        k41.t.e("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) this.wrapped;
        PairValue pairValue = (PairValue) obj;
        int i = NavigationWifiFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(homeFragmentBinding, "$this_initFragment");
        // Each half of the pair is shown with "/s" appended: for example, a first value of "1.2MB"
        // shows as "1.2MB/s".
        homeFragmentBinding.secondSpeedText.setText(pairValue.second + "/s");
        homeFragmentBinding.firstSpeedText.setText(pairValue.first + "/s");
    }

    @Override
    public final void onActivityResult(Object obj) {
        VpnRequestActivity vpnRequestActivity = (VpnRequestActivity) this.wrapped;
        Boolean bool = (Boolean) obj;
        int i = VpnRequestActivity.P;
        Intrinsics.checkNotNullParameter(vpnRequestActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // A true result shows the vpn_permission_denied toast. The activity finishes either way.
        if (bool.booleanValue()) {
            Toast.makeText(vpnRequestActivity, R.string.vpn_permission_denied, Toast.LENGTH_LONG).show();
        }
        vpnRequestActivity.finish();
    }
}
