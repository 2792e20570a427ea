/*
 * Runs the speed test engine against LocalSpeedTestServer on loopback, which counts pings and
 * bytes in each direction. SpeedTestManager is set up with short phases: 3 pings and 1 s each for
 * download and upload. One test runs a full measurement through SpeedTestRunner and a listener.
 * Another runs PingRound alone over a dead and a live server. A third checks that the manager's
 * numeric state refuses calls made in the wrong order.
 */
package engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import config.HostConfig;
import config.SpeedConfig;
import model.ServerInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import speedtest.LocalSpeedTestServer;

/** The speed test engine against the local test server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTestEngineTest {
    private LocalSpeedTestServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which serverAt reads back through
        // server.port().
        server = LocalSpeedTestServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The server entry is a base URL on loopback plus relative paths for the ping, download and
     * upload requests.
     */
    private static ServerInfo serverAt(String name, int port) throws Exception {
        return new ServerInfo(new JSONObject().put("name", name).put("server", "http://127.0.0.1:" + port + "/")
                .put("pingURL", "ping").put("dlURL", "download").put("ulURL", "upload"));
    }

    private static SpeedTestManager manager() throws Exception {
        SpeedTestManager manager = new SpeedTestManager();
        // 3 pings and one-second phases keep a full run short; the ping count matches the
        // at-least-3 check on the server later.
        manager.setSpeedConfig(new SpeedConfig(new JSONObject("{\"pingCount\":3,\"downloadSeconds\":1,\"uploadSeconds\":1}")));
        // 4194304 bytes is 4 × 1024 × 1024, i.e. 4 MiB.
        manager.setHostConfig(new HostConfig(new JSONObject("{\"downloadBytes\":4194304}")));
        return manager;
    }

    @Test
    public void runReportsPingDownloadAndUpload() throws Exception {
        SpeedTestManager manager = manager();
        manager.addServers(new ServerInfo[]{serverAt("local", server.port())});
        manager.selectServer(manager.servers.get(0));
        // Index 0 holds the last ping in ms, 1 the last download Mb/s and 2 the last upload Mb/s;
        // each callback overwrites its slot.
        double[] figures = new double[3];
        CountDownLatch ended = new CountDownLatch(1);
        AtomicReference<String> how = new AtomicReference<>();
        // Nothing else is called on the runner, so constructing it is what starts the run.
        manager.runner = new SpeedTestRunner(manager, manager.selectedServer, manager.runConfig, manager.hostConfig,
                new SpeedTestManager.TestListener() {
                    // The test treats onStart as the end with results and onFinish as the end with
                    // a failure; either one releases the latch.
                    @Override public void onStart() { how.set("results"); ended.countDown(); }
                    @Override public void onFinish() { how.set("failed"); ended.countDown(); }
                    @Override public void onDownloadProgress(double mbps) { figures[1] = mbps; }
                    @Override public void onInfoReceived() { }
                    @Override public void onPingProgress(double ms) { figures[0] = ms; }
                    @Override public void onStatusChanged() { }
                    @Override public void onUploadProgress(double mbps) { figures[2] = mbps; }
                });
        assertTrue("the run ends", ended.await(30, TimeUnit.SECONDS));
        assertEquals("results", how.get());
        assertTrue(figures[0] > 0 && figures[1] > 0 && figures[2] > 0);
        // The server's counters show that the traffic really reached it and that the figures were
        // not produced without any requests.
        assertTrue(server.pings.get() >= 3 && server.downloadedBytes.get() > 0 && server.uploadedBytes.get() > 0);
    }

    @Test
    public void pingRoundChoosesTheLowestPingAndDropsADeadServer() throws Exception {
        SpeedTestManager manager = manager();
        // Port 9 on loopback is the server the test expects to get no answer.
        ServerInfo dead = serverAt("dead", 9);
        ServerInfo live = serverAt("live", server.port());
        manager.addServers(new ServerInfo[]{dead, live});
        CountDownLatch chosen = new CountDownLatch(1);
        AtomicReference<ServerInfo> selected = new AtomicReference<>();
        // State 2 is the selection-in-progress state, which PingRound needs and which the "Server
        // selection is in progress" refusal below also reflects.
        manager.state = 2;
        PingRound round = new PingRound(manager, new ServerInfo[]{dead, live}, 2, server -> {
            selected.set(server);
            chosen.countDown();
        });
        round.state = 1;
        // One pingNext call for each of the two servers.
        round.pingNext();
        round.pingNext();
        assertTrue(chosen.await(30, TimeUnit.SECONDS));
        assertSame(live, selected.get());
        // Choosing a server moves the manager from 2 to 3.
        assertEquals(3, manager.state);
        // A failed ping is marked by a negative value, which is why the dead server loses even
        // though it comes first.
        assertTrue(dead.ping < 0 && live.ping >= 0);
    }

    @Test
    public void stateRulesRefuseOutOfOrderCalls() throws Exception {
        SpeedTestManager manager = manager();
        // While selection is in progress, neither servers nor a selection can be added.
        manager.state = 2;
        try {
            manager.addServers(new ServerInfo[0]);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Cannot add test points at this moment", expected.getMessage());
        }
        try {
            manager.selectServer(null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Server selection is in progress", expected.getMessage());
        }
        // State 4 is a running test, and selecting a server is refused with its own message.
        manager.state = 4;
        try {
            manager.selectServer(null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Test already running", expected.getMessage());
        }
        // reset clears the state back to 0 whatever state it was in.
        manager.reset();
        assertEquals(0, manager.state);
    }
}
