/*
 * Tests two parts of the app's process-wide state. SettingsStore writes each value to the
 * "settings" shared preferences and calls its listeners with the key. MainActivity's network
 * callback, started through AppDriver, updates AppStateHolder's live data, its tag and
 * SpeedTestUtil's run flags. Each test ends with AppDriver.closeLast so the activity stops
 * observing this state before the next test.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import event.ConnectedEvent;
import flows.AppDriver;
import network.NoNetwork;

/** Settings persist and are heard; MainActivity's network callback publishes into AppStateHolder. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndNetworkTest {
    @org.junit.After
    public void closeApp() {
        // Without this, the activity from one test would go on observing AppStateHolder while the
        // next test starts a new one.
        AppDriver.closeLast();
    }

    @Test
    public void aSettingIsStoredInPreferencesAndItsListenersHearIt() {
        List<String> heard = new ArrayList<>();
        // The listener records only the key, in arrival order, so the next assertion checks both
        // which keys were announced and the order of the writes.
        SettingsStore.INSTANCE.listeners.add((store, key) -> heard.add(key));
        SpeedTestSettings.setRefer(true);
        SettingsStore.INSTANCE.put("adRefresh", 42L);
        // setRefer reports under the key "isRefer", and the two keys arrive in the order the
        // values were written.
        assertEquals(List.of("isRefer", "adRefresh"), heard);
        // Reads the value back through the delegate's getValue, with a null owner and the fifth
        // delegate.
        assertEquals(Boolean.TRUE, SpeedTestSettings.isRefer.getValue(null, SpeedTestSettings.delegates[4]));
        assertEquals(42L, (long) SettingsStore.INSTANCE.get("adRefresh", 0L));
        // Opens the preferences file directly, so this passes only if the value was really
        // persisted and not just held in memory.
        assertEquals(true, RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("isRefer", false));
        // A key that was never written returns the default the caller passes in.
        assertEquals("[]", SettingsStore.INSTANCE.get("missing", "[]"));
    }

    @Test
    public void networkCallbacksPublishStateAndClearTheSpeedTestBlock() throws Exception {
        AppDriver app = AppDriver.start();
        ConnectivityManager cm = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The activity registers its callback during setup; the test takes the first registered
        // callback and calls it by hand.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        Network network = ShadowNetwork.newInstance(1);

        // Both flags get non-default values first, so that the reset done by onAvailable can be
        // seen.
        SpeedTestUtil.testRunning = true;
        SpeedTestUtil.lastTestTime = 5L;
        callback.onAvailable(network);
        // The callback posts its updates to the main looper, so the live data changes only after
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ConnectedEvent.INSTANCE, AppStateHolder.getDataLive().getValue());
        assertFalse(SpeedTestUtil.testRunning);
        assertEquals(0L, SpeedTestUtil.lastTestTime);

        callback.onLost(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(NoNetwork.INSTANCE, AppStateHolder.getDataLive().getValue());

        // the signal level is published when it changes, at most every 30 s
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        wifi.setSignalStrength(-50);
        callback.onCapabilitiesChanged(network, wifi);
        shadowOf(Looper.getMainLooper()).idle();
        Integer first = AppStateHolder.getCounterLive().getValue();
        wifi.setSignalStrength(-90);
        callback.onCapabilitiesChanged(network, wifi);
        shadowOf(Looper.getMainLooper()).idle();
        // The two changes come in the same instant of app time, which is inside the 30 s window,
        // so the -90 reading is not published and the counter keeps its -50 value.
        assertEquals(first, AppStateHolder.getCounterLive().getValue());

        // the first DNS server becomes the tag, or the fixed address without one
        LinkProperties properties = new LinkProperties();
        properties.setDnsServers(Collections.singletonList(InetAddress.getByName("127.0.0.53")));
        callback.onLinkPropertiesChanged(network, properties);
        // No looper idle is needed here: the tag is set during the callback call itself.
        assertEquals("127.0.0.53", AppStateHolder.currentTag);
        // With no DNS server in the link properties, the tag falls back to the fixed address.
        callback.onLinkPropertiesChanged(network, new LinkProperties());
        assertEquals("192.168.1.1", AppStateHolder.currentTag);
    }
}
