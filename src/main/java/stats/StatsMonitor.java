/*
 * Bridges state callbacks to a single StatsListener. register stores the listener, subscribes to
 * w3.c_2.s and sends an immediate snapshot. Later changes arrive through onStateChanged and are
 * forwarded as onConnectionStateChanged. unregister undoes both steps.
 */
package stats;

import android.content.Context;

import connection.ConnectionState;

/** The app's side of the VPN service: hands the service's state, and a snapshot on register, to a listener. */
public final class StatsMonitor implements w3.c_2.StateListener {
    /** Hears the VPN service. */
    public interface StatsListener {
        void onIdle();

        void onReset();

        void onSnapshot(StatsSnapshot snapshot);

        void onStopped();

        void onStatsData(StatsData stats);

        void onConnectionStateChanged(ConnectionState state, String message);
    }

    public final boolean listenForDeath;
    /** How often traffic stats are polled; the service carries no traffic, so none arrive. */
    public long pollingInterval;
    private StatsListener listener;

    public StatsMonitor(boolean listenForDeath) {
        this.listenForDeath = listenForDeath;
    }

    public void register(Context context, StatsListener listener) {
        // Only one listener is kept, so a second register overwrites the first.
        this.listener = listener;
        w3.c_2.s.addListener(this);
        // The snapshot is sent once per register, right after subscribing. It holds
        // state().ordinal(), so reordering ConnectionState's constants changes the number
        // listeners receive.
        listener.onSnapshot(new StatsSnapshot(w3.c_2.s.state().ordinal()));
    }

    public void unregister(Context context) {
        w3.c_2.s.removeListener(this);
        // Cleared after removal, so any later onStateChanged finds null and is dropped by the
        // check below.
        listener = null;
    }

    public void setPollingInterval(long interval) {
        pollingInterval = interval;
    }

    @Override
    public void onStateChanged(ConnectionState state, String message) {
        // Covers calls that arrive before register or after unregister, when listener is null.
        if (listener != null) {
            listener.onConnectionStateChanged(state, message);
        }
    }
}
