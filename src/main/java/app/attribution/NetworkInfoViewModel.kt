/*
 * Reads device network facts (local IPv4 address, MAC address, byte counters) and rebuilds the
 * stored proxy profiles from a JSON setting. The lookups are independent of one another, except
 * that getMacAddress uses getLocalInetAddress to choose which interface to read. importServers
 * wipes the profile table and ServerList before inserting, so every call replaces the earlier
 * contents rather than adding to them. Two fragments are also created lazily and kept for the life
 * of the view model.
 */
package app.attribution

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.TrafficStats
import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModel
import app.AppContextHolder
import app.navigation.NavigationVFragment
import app.navigation.NavigationWifiFragment
import app.servers.ServerList
import app.settings.SpeedTestSettings
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class NetworkInfoViewModel : ViewModel() {

    /**
     * Picks a method by the active network's type; when there is no connection, or the type is not
     * Wi-Fi, Ethernet or mobile, the fixed fallback address is returned.
     */
    fun getLocalIpAddress(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

        if (activeNetwork == null || !activeNetwork.isConnected) {
            return "192.168.1.1" // No network connection
        }

        when (activeNetwork.type) {
            ConnectivityManager.TYPE_WIFI -> {
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiIp = wifiManager.connectionInfo.ipAddress
                return "${wifiIp and 0xff}.${wifiIp shr 8 and 0xff}.${wifiIp shr 16 and 0xff}.${wifiIp shr 24 and 0xff}"
            }
            ConnectivityManager.TYPE_ETHERNET -> {
                try {
                    val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                    interfaces@ while (networkInterfaces.hasMoreElements()) {
                        val networkInterface = networkInterfaces.nextElement()
                        val inetAddresses = networkInterface.inetAddresses
                        while (inetAddresses.hasMoreElements()) {
                            val inetAddress = inetAddresses.nextElement()
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                val ipAddress: String? = inetAddress.hostAddress
                                if (ipAddress == null) {
                                    break@interfaces
                                }
                                return ipAddress
                            }
                        }
                    }
                } catch (ex: SocketException) {
                }
                // Reached when no address matched, when a host address was null, or when listing
                // interfaces threw.
                return "0.0.0.0"
            }
            ConnectivityManager.TYPE_MOBILE -> {
                try {
                    val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                    while (networkInterfaces.hasMoreElements()) {
                        val networkInterface = networkInterfaces.nextElement()
                        val inetAddresses = networkInterface.inetAddresses
                        while (inetAddresses.hasMoreElements()) {
                            val inetAddress = inetAddresses.nextElement()
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                // If no interface has a matching address, the mobile case falls
                                // through to the common fallback below.
                                return inetAddress.hostAddress
                            }
                        }
                    }
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
            }
        }
        return "192.168.1.1"
    }

    /**
     * Each array element must have "title", "host", "pw" and "port"; a missing key makes get
     * return null and the call throw, leaving the profiles created before that element in the
     * table after the wipe.
     */
    fun importServers() {
        PrivateDatabase.profileDao.deleteAll()
        ServerList.clear()
        val decoder = Gson()
        // Reads the JSON text through the settings property delegate, passing delegates[2] as the
        // property reference.
        val input: String = SpeedTestSettings.defaultIP.getValue(null, SpeedTestSettings.delegates[2])

        // The parameterized ArrayList<JsonObject> type makes Gson produce JsonObject elements,
        // which the cast below then relies on.
        val decoded = decoder.fromJson<Any>(input, TypeToken.getParameterized(ArrayList::class.java, JsonObject::class.java).type)

        val profiles = decoded as ArrayList<JsonObject>

        for (decodedProfile in profiles) {
            val profile = Profile(
                name = decodedProfile.get("title").asString,
                host = decodedProfile.get("host").asString,
                password = decodedProfile.get("pw").asString,
                remotePort = decodedProfile.get("port").asInt,
                method = "chacha20-ietf-poly1305",
            )
            profile.id = 0L
            // nextOrder returns null when there is nothing to order after, and 0 is used then; the
            // id reset above is replaced by the id that create returns.
            profile.userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0L
            profile.id = PrivateDatabase.profileDao.create(profile)
        }
    }

    /**
     * Returns the first non-loopback address whose text has no colon, which excludes IPv6,
     * scanning interfaces in enumeration order; null when none matches or listing fails.
     */
    fun getLocalInetAddress(): InetAddress? {
        var ip: InetAddress? = null
        try {
            // List all network interfaces.
            val en = NetworkInterface.getNetworkInterfaces()

            // Iterate over all network interfaces.
            while (en.hasMoreElements()) {
                val intf = en.nextElement()

                // List all network addresses of the current interface.
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()

                    // If the current address is not a loopback address and is IPv4, return it.
                    if (!inetAddress.isLoopbackAddress && inetAddress.hostAddress.indexOf(":") == -1) {
                        ip = inetAddress
                        break
                    }
                }

                // The inner break only leaves the address loop, so this check stops the interface
                // loop too.
                if (ip != null) {
                    break
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }

        return ip
    }

    /**
     * Any exception on the first path, such as no local address or a null hardware address,
     * switches to reading the interface named wlan0; an empty string is returned when both paths
     * fail.
     */
    fun getMacAddress(): String {
        var macAddress = ""
        try {
            val networkInterface: NetworkInterface =
                NetworkInterface.getByInetAddress(getLocalInetAddress())
            val macBytes = networkInterface.hardwareAddress
            val sb = StringBuffer()
            for (i in macBytes.indices) {
                if (i != 0) {
                    sb.append(':')
                }
                // Masking with 0xFF turns a negative byte into 0..255, so byte -1 becomes "ff" and
                // 10 becomes "a", padded to "0a"; the whole result is upper-cased at the end.
                var hexString = Integer.toHexString(macBytes[i].toInt() and 0xFF)
                if (hexString.length == 1) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            macAddress = sb.toString().uppercase(Locale.getDefault())
        } catch (e: Exception) {
            try {
                val networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                val networkInterface = networkInterfaces.find { it.name == "wlan0" }
                val macBytes = networkInterface?.hardwareAddress
                if (macBytes != null) {
                    val sb = StringBuilder()
                    for (b in macBytes) {
                        // Each byte adds two hex digits and a colon, for example "0A:1B:", and the
                        // trailing colon is removed below.
                        sb.append(String.format("%02X:", b))
                    }
                    if (sb.isNotEmpty()) {
                        sb.deleteCharAt(sb.length - 1)
                    }
                    macAddress = sb.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return macAddress
    }

    fun getRxBytes(): Long {
        val isChinaUser = AppContextHolder.context.applicationInfo.uid
        // The per-UID counter is only used to test for support; the device-wide total is what gets
        // returned, or 0 when unsupported.
        return if (TrafficStats.getUidRxBytes(isChinaUser) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalRxBytes()
    }

    fun getTxBytes(): Long {
        val isChinaUser = AppContextHolder.context.applicationInfo.uid
        return if (TrafficStats.getUidTxBytes(isChinaUser) == TrafficStats.UNSUPPORTED.toLong()) 0 else TrafficStats.getTotalTxBytes()
    }

    /**
     * Each fragment is built on the first getter call and the same instance is returned
     * afterwards.
     */
    private val serverStore = lazy { NavigationWifiFragment() }

    private val statsStore = lazy { NavigationVFragment() }

    fun getStatsStore() = statsStore.value

    fun getServerStore() = serverStore.value
}
