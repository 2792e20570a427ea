package network

/** What the network callbacks publish through AppStateHolder.getDataLive(). */
abstract class NetworkState

/** The network was lost. */
object NoNetwork : NetworkState()
