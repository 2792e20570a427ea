/*
 * Tests the home tabs, the V tab's VPN toggle with and without profiles, a refused VPN start,
 * cleanup on close and the return to the launcher after time away. The toggle's outcome is read
 * from AppStateHolder.state and from the result screen that each toggle opens. The profile checks
 * read and write PrivateDatabase directly, so they change the same data the toggle reads.
 */
package flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.view.View;

import app.navigation.NavigationWifiFragment;
import app.settings.AppStateHolder;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.database.PrivateDatabase;
import com.zennora.manage.boost.R;

import connection.ConnectionState;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home tabs, the V tab's VPN toggle, and the return to the launcher after time away. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndVpnFlowsTest {
    @org.junit.After
    public void closeApp() {
        AppDriver.closeLast();
    }

    /** The toggle rotates the icon up to about 14 s, less once the result interstitial has loaded. */
    @Test
    public void theVTabConnectsAndDisconnectsOpeningTheResultOncePerToggle() {
        AppDriver.wifi(true);
        AppDriver app = AppDriver.startAtHome();
        // The database starts with two profiles, read through PrivateDatabase.l.a().c().
        assertEquals(2, PrivateDatabase.l.a().c().size());
        app.tap("navigation_v");
        assertEquals(app.activity.getString(R.string.state_idle), app.text("tv_state"));
        // ic_state is the toggle; its label changes at once to connecting.
        app.tap("ic_state");
        assertEquals(app.activity.getString(R.string.state_connecting), app.text("tv_state"));
        // 18 s is more than the longest rotation of about 14 s.
        app.advance(18);
        assertEquals(ConnectionState.Connected, AppStateHolder.state);
        assertEquals(R.id.navigation_result, app.destination());
        assertEquals(app.activity.getString(R.string.state_connected), app.text("tv_result"));

        app.back().advance(1);
        assertEquals(R.id.navigation_home, app.destination());
        // Two more seconds at home check that the result screen opens only once per toggle.
        app.advance(2);
        assertEquals(R.id.navigation_home, app.destination());
        app.tap("navigation_v").tap("ic_state");
        assertEquals(app.activity.getString(R.string.state_dis), app.text("tv_state"));
        app.advance(18);
        assertEquals(ConnectionState.Stopped, AppStateHolder.state);
        assertEquals(R.id.navigation_result, app.destination());
        // After a disconnect, the result screen shows the idle label even though the state is
        // Stopped.
        assertEquals(app.activity.getString(R.string.state_idle), app.text("tv_result"));
    }

    @Test
    public void withoutProfilesATapDoesNothingAndTheNextTapWithProfilesConnects() {
        AppDriver app = AppDriver.startAtHome();
        // The profiles are kept before deleteAll so that they can be put back later in the test.
        List<Profile> profiles = PrivateDatabase.l.a().c();
        PrivateDatabase.profileDao.deleteAll();
        app.tap("navigation_v").tap("ic_state").advance(3);
        // With no profiles the tap changes nothing: the label stays idle and no result screen
        // opens.
        assertEquals(app.activity.getString(R.string.state_idle), app.text("tv_state"));
        assertEquals(R.id.navigation_home, app.destination());
        for (Profile profile : profiles) {
            PrivateDatabase.profileDao.create(profile);
        }
        // The V tab is still showing, so the toggle can be tapped again straight away.
        app.tap("ic_state");
        assertEquals(app.activity.getString(R.string.state_connecting), app.text("tv_state"));
    }

    @Test
    public void aDeniedStartToastsAndDropsTheToggle() {
        AppDriver app = AppDriver.startAtHome();
        // Set to true first, so that clearing it can be seen as the callback's doing.
        AppStateHolder.initialized = true;
        new app.vpn.VpnStartCallback((app.navigation.NavigationVFragment) app.activity.getSupportFragmentManager()
                .findFragmentById(R.id.fcv)).onActivityResult(true);
        assertFalse(AppStateHolder.initialized);
        assertEquals(app.activity.getString(R.string.vpn_permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTabsSwitchAndTheLastChoiceIsKept() {
        AppDriver app = AppDriver.startAtHome();
        app.tap("navigation_v");
        assertEquals(View.VISIBLE, app.find("ic_state").getVisibility());
        // ic_version opens a screen, and back returns to home.
        app.tap("ic_version").back().advance(1);
        assertEquals(R.id.navigation_home, app.destination());
        // Throws unless the V tab's toggle is still visible, which shows that the last tab chosen
        // was kept.
        app.find("ic_state");
        app.tap("navigation_wifi");
        app.find("cdSpeedTest");
        app.back();
        // Back on home does not navigate anywhere, so the destination does not change.
        assertEquals("back is swallowed on home", R.id.navigation_home, app.destination());
    }

    @Test
    public void closingTheAppLeavesNoWifiReceiverNorNetworkCallbackBehind() {
        AppDriver.wifi(true);
        AppDriver.startAtHome();
        Application application = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = application.getSystemService(ConnectivityManager.class);
        // While running, the app holds exactly one Wi-Fi receiver and one network callback; after
        // close, none of either.
        assertEquals(1, wifiReceivers(application));
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        AppDriver.closeLast();
        assertEquals(0, wifiReceivers(application));
        assertEquals(0, shadowOf(cm).getNetworkCallbacks().size());
    }

    private static long wifiReceivers(Application application) {
        // Counts only the receivers of the wifi fragment's own type, ignoring any others the app
        // registered.
        return shadowOf(application).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof NavigationWifiFragment.WifiReceiver).count();
    }

    @Test
    public void afterFourSecondsAwayTheAppReturnsToTheLauncher() {
        AppDriver app = AppDriver.startAtHome();
        app.controller.pause().stop();
        // Five seconds in the stopped state is more than the four seconds that send the app back
        // to the launcher.
        app.advance(5);
        app.controller.restart().start().resume();
        // Half a second lets the navigation back to the launcher run after the resume.
        app.advance(0.5);
        assertEquals(R.id.navigation_launcher, app.destination());
    }
}
