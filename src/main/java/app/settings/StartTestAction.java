/*
 * Chooses a server on testManager and starts a test on it, with a ResultListener over the three
 * shared holders. A saved selectedServer is used when present; otherwise a server is picked at
 * random from a cached list filled from the manager. It then moves the manager into the running
 * state under its lock and builds the runner.
 */
package app.settings;

import engine.SpeedTestManager;
import engine.SpeedTestRunner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import model.ServerInfo;

import org.json.JSONObject;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

public final class StartTestAction extends Lambda implements Function0 {
    public final FloatRef downloadHolder;
    public final FloatRef pingHolder;
    public final FloatRef uploadHolder;

    public StartTestAction(FloatRef floatRef, FloatRef floatRef2, FloatRef floatRef3) {
        super(0);
        this.downloadHolder = floatRef;
        this.uploadHolder = floatRef2;
        this.pingHolder = floatRef3;
    }

    @Override
    public final Object invoke() {
        SpeedTestUtil speedTestUtil = SpeedTestUtil.INSTANCE;
        ServerInfo selectedServer = SpeedTestUtil.selectedServer;
        if (selectedServer != null) {
            SpeedTestUtil.testManager.selectServer(selectedServer);
        } else {
            // The cache is filled only while it is empty, so later runs reuse the first list even
            // though testManager is replaced on every run.
            if (SpeedTestUtil.getServerList().isEmpty()) {
                SpeedTestManager speedTestManager = SpeedTestUtil.testManager;
                ServerInfo[] servers;
                synchronized (speedTestManager.lock) {
                    // The servers are copied under the lock so that a concurrent change cannot
                    // disturb the copy.
                    servers = speedTestManager.servers.toArray(new ServerInfo[0]);
                }
                Collection collection = SpeedTestUtil.getServerList();
                Intrinsics.checkNotNullExpressionValue(servers, "list");
                Intrinsics.checkNotNullParameter(collection, "<this>");
                collection.addAll(kotlin.collections.ArraysKt.asList(servers));
            }
            ArrayList<ServerInfo> serverList = SpeedTestUtil.getServerList();
            kotlin.ranges.IntRange indices = kotlin.collections.CollectionsKt.getIndices(SpeedTestUtil.getServerList());
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            // Picks uniformly over the list's indices; for example, three servers give index 0, 1
            // or 2. An empty list makes the pick throw NoSuchElementException.
            ServerInfo server = serverList.get(RangesKt.random(indices, Random.Default));
            SpeedTestUtil.testManager.selectServer(server);
        }
        SpeedTestManager speedTestManager = SpeedTestUtil.testManager;
        ResultListener resultListener = new ResultListener(this.downloadHolder, this.uploadHolder, this.pingHolder);
        synchronized (speedTestManager.lock) {
            int state = speedTestManager.state;
            // A state below 3 means no selection has taken effect and a state of 4 means a test is
            // already running; both refuse to start.
            if (state < 3) {
                throw new IllegalStateException("Server hasn't been selected yet");
            }
            if (state == 4) {
                throw new IllegalStateException("Test already running");
            }
            // Marked as running before the runner is built, while still under the lock, so a
            // second start fails.
            speedTestManager.state = 4;
            try {
                // Builds telemetry text. For example, extra "a" and server "X" give
                // {"extra":"a","server":"X"}; extra is left out when it is null or empty.
                JSONObject object = new JSONObject();
                String extra = speedTestManager.extra;
                if (extra != null && !extra.isEmpty()) {
                    object.put("extra", speedTestManager.extra);
                }
                object.put("server", speedTestManager.selectedServer.name);
                speedTestManager.runConfig.telemetryExtra = object.toString();
            } catch (Throwable ignored) {
                // the test runs without this info
            }
            speedTestManager.runner = new SpeedTestRunner(speedTestManager, speedTestManager.selectedServer, speedTestManager.runConfig, speedTestManager.hostConfig, resultListener);
        }
        return Unit.INSTANCE;
    }
}
