/*
 * Drives the app's speed test card under Robolectric against a LocalSpeedTestServer that is
 * started fresh before every test, on whatever port start(0) gives. Before each test the app's
 * "pointList" setting is rewritten to name only that server. Each test then switches AppDriver's
 * Wi-Fi, starts at home, taps the card and advances app time. Results are read both from
 * SpeedTestUtil's static fields and from the screen texts.
 */
package flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import app.settings.SettingsStore;
import app.settings.SpeedTestUtil;
import com.zennora.manage.boost.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import speedtest.LocalSpeedTestServer;

/** The Wi-Fi tab's speed test card: the test runs against the local server and its figures show. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestFlowTest {
    @org.junit.After
    public void closeApp() {
        AppDriver.closeLast();
    }

    /**
     * Replaced before every test; the no-answer test stops it and starts a new one at its end, so
     * stopServer still has a running server to stop.
     */
    private LocalSpeedTestServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalSpeedTestServer.start(0);
        // The URL is built from server.port(), not from the 0 passed to start, so it names the
        // port the server really listens on; the ping, download and upload paths are relative to
        // that base, which ends in a slash.
        SettingsStore.INSTANCE.put("pointList", "[{\"name\":\"local\",\"server\":\"http://127.0.0.1:" + server.port()
                + "/\",\"pingURL\":\"ping\",\"dlURL\":\"download\",\"ulURL\":\"upload\"}]");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void speedTestCardShowsTheFiguresFromTheLocalServer() throws Exception {
        AppDriver.wifi(true);
        AppDriver app = AppDriver.startAtHome();
        app.tap("cdSpeedTest");
        assertEquals(R.id.navigation_speed_test, app.destination());
        // Polls in 0.1 s steps, up to 300 of them (30 s of app time), until
        // SpeedTestUtil.lastTestTime leaves 0, and stops as soon as it does.
        for (int i = 0; i < 300 && SpeedTestUtil.lastTestTime == 0L; i++) {
            app.advance(0.1);
        }
        app.advance(11);
        // The expected text is built from the same static figure, so this checks only the format
        // (the float, then the unit); the positive check below checks that real values came back.
        assertEquals(SpeedTestUtil.downloadSpeed + "Mb/s", app.text("tv_down"));
        assertEquals(SpeedTestUtil.uploadSpeed + "Mb/s", app.text("tv_up"));
        assertEquals(SpeedTestUtil.pingResult + "ms", app.text("tv_ping"));
        assertTrue(SpeedTestUtil.downloadSpeed > 0 && SpeedTestUtil.uploadSpeed > 0 && SpeedTestUtil.pingResult > 0);
        app.tap("cd_booster");
        assertEquals(R.id.navigation_result, app.destination());
    }

    @Test
    public void aTestWhoseServerDoesNotAnswerShowsZeroFigures() throws Exception {
        server.stop();
        // These figures are static and keep whatever an earlier test in the same run left, so they
        // are cleared first; 0f prints as "0.0", giving "0.0Mb/s" and "0.0ms".
        SpeedTestUtil.downloadSpeed = SpeedTestUtil.uploadSpeed = SpeedTestUtil.pingResult = 0f;
        AppDriver.wifi(true);
        AppDriver app = AppDriver.startAtHome();
        app.tap("cdSpeedTest").advance(12);
        // With Wi-Fi on but no server answering, the app stays on the speed test screen; only with
        // Wi-Fi off does it end on navigation_failed.
        assertEquals(R.id.navigation_speed_test, app.destination());
        assertEquals("0.0Mb/s", app.text("tv_down"));
        assertEquals("0.0Mb/s", app.text("tv_up"));
        assertEquals("0.0ms", app.text("tv_ping"));
        server = LocalSpeedTestServer.start(0);
    }

    @Test
    public void withWifiOffTheTestEndsOnTheFailedScreen() {
        AppDriver.wifi(false);
        AppDriver app = AppDriver.startAtHome();
        app.tap("cdSpeedTest").advance(12);
        assertEquals(R.id.navigation_failed, app.destination());
    }
}
