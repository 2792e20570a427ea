/*
 * An immutable int holder. StatsMonitor.register fills it with the current state's ordinal.
 */
package stats;

/** The VPN service's state as its ConnectionState ordinal. */
public final class StatsSnapshot {
    public final int state;

    public StatsSnapshot(int state) {
        this.state = state;
    }
}
