package event

import network.NetworkState
import network.NoNetwork

/** A network became available. */
object ConnectedEvent : NetworkState()

/** A network was lost. */
typealias DisconnectedEvent = NoNetwork
