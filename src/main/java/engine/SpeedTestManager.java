/*
 * Holds the shared state of one speed test and the rules for moving between its states. Servers
 * are added first; then one is chosen either directly with selectServer or by a PingRound, which
 * writes selectedServer and state itself. A SpeedTestRunner then runs against the choice and sets
 * state back to 3 when it ends. All of them change state under lock, and reset stops both workers
 * and returns to 0.
 */
package engine;

import java.util.ArrayList;

import app.settings.SpeedTestSettings;
import config.HostConfig;
import config.SpeedConfig;
import model.ServerInfo;

import org.json.JSONArray;

/**
 * One speed test: its servers, the one chosen, and the run. {@code state} is 0 no servers, 1
 * servers added, 2 choosing, 3 chosen, 4 running; callers change it under {@code lock}.
 */
public final class SpeedTestManager {
    public final Object lock = new Object();
    public int state = 0;
    public final ArrayList<ServerInfo> servers = new ArrayList<>();
    public ServerInfo selectedServer;
    public SpeedConfig runConfig;
    public HostConfig hostConfig;
    public String extra;
    public PingRound pingRound;
    public SpeedTestRunner runner;

    public void setSpeedConfig(SpeedConfig config) {
        this.runConfig = config;
    }

    public void setHostConfig(HostConfig config) {
        this.hostConfig = config;
    }

    public void addServers(ServerInfo[] added) {
        synchronized (lock) {
            // The first batch moves 0 to 1; later batches in state 1 just append.
            if (state == 0) {
                state = 1;
            }
            // Adding is refused once choosing has begun, and also while a server is chosen (3) or
            // a run is on (4). Duplicates are not checked, so the same server can appear twice.
            if (state > 1) {
                throw new IllegalStateException("Cannot add test points at this moment");
            }
            for (ServerInfo server : added) {
                servers.add(server);
            }
        }
    }

    public void selectServer(ServerInfo server) {
        synchronized (lock) {
            // Allowed from 0, 1 and 3, so any server, even one not in the list or null, can be
            // chosen, and it replaces an earlier choice.
            if (state == 2) {
                throw new IllegalStateException("Server selection is in progress");
            }
            if (state == 4) {
                throw new IllegalStateException("Test already running");
            }
            selectedServer = server;
            state = 3;
        }
    }

    /** Stops what runs and forgets the servers. */
    public void reset() {
        synchronized (lock) {
            // Stopping the round sets its state to 2, so its finish can't write a choice over the
            // cleared selection.
            if (pingRound != null) {
                pingRound.stop();
            }
            if (runner != null) {
                // The runner only gets a flag and cancelled downloaders; its thread ends the
                // current phase by itself.
                runner.stop();
            }
            pingRound = null;
            runner = null;
            servers.clear();
            selectedServer = null;
            state = 0;
        }
    }

    /** The default servers: the pointList setting. */
    public static final class DefaultServers {
        private DefaultServers() {
        }

        /** Null when the setting lists none or can't be read. */
        public static ServerInfo[] load() {
            try {
                // The setting is read as a string and parsed as a JSON array with one ServerInfo
                // per object.
                JSONArray array = new JSONArray((String) SpeedTestSettings.pointList.getValue(null, SpeedTestSettings.delegates[0]));
                ServerInfo[] servers = new ServerInfo[array.length()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = new ServerInfo(array.getJSONObject(i));
                }
                // An empty array gives null too, so callers see a single case for no servers.
                return servers.length > 0 ? servers : null;
            } catch (Exception e) {
                // Unreadable JSON, an entry missing a field or a value that isn't a string all
                // give null rather than a partial list.
                return null;
            }
        }
    }

    /** Hears the end of a ping round: the server with the lowest ping, or null when none answered. */
    public interface SelectionCallback {
        void onServerSelected(ServerInfo serverInfo);
    }

    /**
     * Hears a run. The progress calls give ping in ms and speeds in Mb/s as each phase ends;
     * {@code onStart} comes when the run has ended with all its figures, {@code onFinish} when it
     * stopped without them.
     */
    public abstract static class TestListener {
        public abstract void onStart();

        public abstract void onFinish();

        public abstract void onDownloadProgress(double mbps);

        public abstract void onInfoReceived();

        public abstract void onPingProgress(double ms);

        public abstract void onStatusChanged();

        public abstract void onUploadProgress(double mbps);
    }
}
