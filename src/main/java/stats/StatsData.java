package stats;

/** Traffic stats of the VPN service (it carries none, so none are sent). */
public final class StatsData {
}
