/*
 * Checks PingTask's filter for the local network scan. Each ping runs synchronously with the real
 * Runtime, so real processes are started. The task checks the host against the neighbour lines and
 * the device's own host. It then hands any kept host to PingResultHandler, whose
 * ScanResultListener adds a PingResult to the process-wide AppStateHolder item list on the main
 * looper. The list is cleared before each test because it outlives the tests.
 */
package app.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.ping.PingResult;
import app.settings.AppStateHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import scan.ScanResultListener;
import v4.ScanCallback;

/**
 * The local scan's rules: a host is kept when it answers a ping and stands in the neighbour table,
 * once, and never this device's own address. Runs in the tests' own network namespace, where the
 * loopback hosts answer and 10.255.255.0/24 is unreachable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanTest {
    /**
     * Lines in the format of a Linux neighbour table: two loopback hosts that answer and one host
     * on the unreachable range.
     */
    private static final String[] NEIGHBOURS = {
            "127.0.0.2 dev lo lladdr 00:00:00:00:00:02 REACHABLE",
            "127.0.0.3 dev lo lladdr 00:00:00:00:00:03 REACHABLE",
            "10.255.255.4 dev eth0 lladdr 00:00:00:00:00:04 STALE",
    };
    private PingResultHandler handler;

    @Before
    public void listen() {
        // A fresh handler and listener for each test, so that a callback set to null in one test
        // does not carry over to the next.
        handler = new PingResultHandler();
        handler.listener = new ScanResultListener(null);
        handler.listener.callback = ScanCallback.INSTANCE;
        // The item list is shared by the whole process and would otherwise keep results from
        // earlier tests.
        AppStateHolder.getItems().clear();
    }

    private void ping(String prefix, String host, String ownHost) {
        // The task runs on the test thread; the idle then delivers whatever it posted to the main
        // looper, before the test reads the list.
        new PingTask(handler, Runtime.getRuntime(), prefix, host, ownHost, NEIGHBOURS).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aHostThatAnswersAndIsANeighbourIsKeptOnce() {
        ping("127.0.0.", "2", "9");
        // Pinging the same host twice must still leave a single entry.
        ping("127.0.0.", "2", "9");
        ping("127.0.0.", "3", "9");
        assertEquals(2, AppStateHolder.getItems().size());
        // The stored result equals one built from the matching neighbour line, so entries compare
        // by content.
        assertTrue(AppStateHolder.getItems().contains(new PingResult(NEIGHBOURS[0])));
    }

    @Test
    public void ownAddressStrangersAndSilentHostsAreNotKept() {
        // The host is skipped because it equals ownHost, even though it answers and is in the
        // table.
        ping("127.0.0.", "2", "2");
        ping("127.0.0.", "7", "9");
        ping("10.255.255.", "4", "9");
        assertEquals(0, AppStateHolder.getItems().size());
    }

    @Test
    public void resultsAreDroppedWhileNoCallbackIsSet() {
        // With no callback, the result is lost rather than queued: nothing shows up after the
        // idle.
        handler.listener.callback = null;
        ping("127.0.0.", "2", "9");
        assertEquals(0, AppStateHolder.getItems().size());
    }
}
