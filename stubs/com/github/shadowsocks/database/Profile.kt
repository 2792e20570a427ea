package com.github.shadowsocks.database

/**
 * Stand-in for the VPN core library, which can't be had here: a stored server profile. No tunnel
 * is ever built from it.
 */
class Profile(
    @JvmField val name: String,
    @JvmField val host: String,
    @JvmField val password: String,
    @JvmField val remotePort: Int,
    @JvmField val method: String,
) {
    @JvmField var id = 0L
    @JvmField var userOrder = 0L
}
