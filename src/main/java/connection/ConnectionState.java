/*
 * Lists the states; reordering them changes each state's number.
 */
package connection;

/** The VPN service's states, in the order its snapshots number them. */
public enum ConnectionState {
    Idle, Connecting, Connected, Stopping, Stopped
}
