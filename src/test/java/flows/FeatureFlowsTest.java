/*
 * Walks each Wi-Fi tab feature from its home card to its last screen, with Wi-Fi on and off. Each
 * test sets the device's Wi-Fi with AppDriver.wifi before starting at home, so that both the
 * sticky broadcast and the network callbacks carry that state. Each then advances app time past
 * the feature's own run, checks the destination and texts by id name, and returns home.
 */
package flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zennora.manage.boost.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Wi-Fi tab's features, each from its card to its end. */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlowsTest {
    @org.junit.After
    public void closeApp() {
        AppDriver.closeLast();
    }

    @Test
    public void signalCheckFillsItsPanelWithTheNetworksDetails() {
        // Wi-Fi is set before start, so the constructor calls the network callbacks and the
        // broadcast is already sticky.
        AppDriver.wifi(true);
        AppDriver app = AppDriver.startAtHome();
        assertEquals(app.activity.getString(R.string.wifi_connecting), app.text("tv_net_type"));
        assertEquals(AppDriver.WIFI_NAME, app.text("tv_net_name"));
        app.tap("cd_signal");
        assertEquals(R.id.navigation_signal, app.destination());
        assertEquals(app.activity.getString(R.string.current_connect) + ": " + AppDriver.WIFI_NAME, app.text("tv_net"));
        // 16 s of app time covers the whole signal check, and the destination is still the signal
        // screen afterwards.
        app.advance(16);
        assertEquals(R.id.navigation_signal, app.destination());
        assertTrue(app.text("tv_signal").endsWith("dbm"));
        assertTrue(app.text("tv_frequency").endsWith("Mhz"));
        // Passes if at least one of the MAC and IP fields is filled.
        assertFalse(app.text("tv_mac").isEmpty() && app.text("tv_ip").isEmpty());
        // ic_pop leaves the feature, and the extra second lets the navigation settle.
        app.tap("ic_pop").advance(1);
        assertEquals(R.id.navigation_home, app.destination());
    }

    @Test
    public void signalCheckWithWifiOffEndsOnTheFailedScreen() {
        AppDriver.wifi(false);
        AppDriver app = AppDriver.startAtHome();
        app.tap("cd_signal").advance(16);
        // With Wi-Fi off, the check ends on the failed screen, whose title names the feature that
        // failed.
        assertEquals(R.id.navigation_failed, app.destination());
        assertEquals(app.activity.getString(R.string.wifi_signal_name), app.text("tv_title"));
    }

    @Test
    public void routerCheckCountsToAHundredThenShowsTheRouterDetails() {
        AppDriver.wifi(true);
        AppDriver app = AppDriver.startAtHome();
        app.tap("cd_router");
        assertEquals(R.id.navigation_router, app.destination());
        // 13 s lets the count reach a hundred and the result screen take over.
        app.advance(13);
        assertEquals(R.id.navigation_router_result, app.destination());
        String details = app.text("tv_content");
        assertTrue(details, details.contains(app.activity.getString(R.string.Gateway)));
        // The frequency shown is the one AppDriver set by reflection, with the unit written
        // straight after it.
        assertTrue(details, details.contains(app.activity.getString(R.string.Frequency) + ": " + AppDriver.WIFI_FREQUENCY + "Mhz"));
        app.back().advance(1);
        assertEquals(R.id.navigation_home, app.destination());
    }

    @Test
    public void routerCheckWithWifiOffEndsOnTheFailedScreenWhoseBackGoesHome() {
        AppDriver.wifi(false);
        AppDriver app = AppDriver.startAtHome();
        app.tap("cd_router").advance(13);
        assertEquals(R.id.navigation_failed, app.destination());
        app.tap("ic_pop").advance(1);
        assertEquals(R.id.navigation_home, app.destination());
    }

    @Test
    public void boosterRunsThroughSelectAndSpeedToTheResultWhoseCardsLeadOnAndBackHome() {
        AppDriver.wifi(true);
        AppDriver app = AppDriver.startAtHome();
        app.tap("cd_booster");
        assertEquals(R.id.navigation_boost, app.destination());
        app.advance(13);
        // After its 13 s run, the booster moves on by itself to the selection screen.
        assertEquals(R.id.navigation_boost_select, app.destination());
        assertTrue(app.text("tv_test_down").endsWith("Mb/s"));
        app.tap("cd_speed");
        assertEquals(R.id.navigation_boost_speed, app.destination());
        app.advance(13);
        // The speed step moves on by itself to the shared result screen.
        assertEquals(R.id.navigation_result, app.destination());
        app.tap("cd_router");
        assertEquals(R.id.navigation_router, app.destination());
        // The card took home off the back stack: its back button still goes home, to a home alone.
        app.tap("ic_pop").advance(1);
        assertEquals(R.id.navigation_home, app.destination());
        // No previous entry means that home is the only screen left on the back stack.
        assertNull(app.nav().getPreviousBackStackEntry());
    }
}
