/*
 * Serves SpeedTestManager: each server's average ping is written into its ping field, and the
 * final choice goes into the manager's selectedServer and state under the manager's lock before
 * the callback hears it. state must already be 1 when pingNext is called, and each call starts one
 * chain of pings, so k calls ping k servers at a time. stop, called from reset, makes a running
 * round end without reporting.
 */
package engine;

import java.util.concurrent.atomic.AtomicInteger;

import model.ServerInfo;

/**
 * Pings each server in turn ({@code pingNext} starts the next one on its own thread) and, when all
 * have answered or failed, chooses the lowest ping. {@code state} is 0 new, 1 running, 2 done.
 */
public final class PingRound {
    public final SpeedTestManager manager;
    public final ServerInfo[] servers;
    public final int pingCount;
    public final SpeedTestManager.SelectionCallback callback;
    public volatile int state = 0;
    private final AtomicInteger next = new AtomicInteger();
    private final AtomicInteger finished = new AtomicInteger();

    public PingRound(SpeedTestManager manager, ServerInfo[] servers, int pingCount, SpeedTestManager.SelectionCallback callback) {
        this.manager = manager;
        this.servers = servers;
        this.pingCount = pingCount;
        this.callback = callback;
    }

    public void pingNext() {
        // getAndIncrement hands every call its own index, so no two threads ping the same server.
        int index = next.getAndIncrement();
        if (index >= servers.length || state != 1) {
            return;
        }
        new Thread(() -> {
            ServerInfo server = servers[index];
            // Math.max keeps at least one sample, so the average is never taken over zero pings.
            server.ping = (float) SpeedTestRunner.ping(server, manager.hostConfig, Math.max(1, pingCount));
            // Only the thread that finishes the last server calls finish; every other thread
            // carries its chain on to the next index.
            if (finished.incrementAndGet() == servers.length) {
                finish();
            } else {
                pingNext();
            }
        }).start();
    }

    void stop() {
        state = 2;
    }

    private void finish() {
        ServerInfo best = null;
        for (ServerInfo server : servers) {
            // Pings of 40, -1 and 25 choose the third server; -1 means no answer and is skipped,
            // and on a tie the earlier server stays.
            if (server.ping >= 0 && (best == null || server.ping < best.ping)) {
                best = server;
            }
        }
        synchronized (manager.lock) {
            // A stopped round, or one already finished, returns here without touching the manager
            // or calling back.
            if (state != 1) {
                return;
            }
            state = 2;
            manager.selectedServer = best;
            // With no answering server the manager goes back to 1, servers added but none chosen.
            manager.state = best != null ? 3 : 1;
        }
        // The callback runs outside the lock, on the thread that pinged the last server.
        callback.onServerSelected(best);
    }
}
