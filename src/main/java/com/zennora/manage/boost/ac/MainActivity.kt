/*
 * Hosts the app's screen and connects it to connection statistics, settings, remote config,
 * install referrer data and system network events. onCreate registers the activity with the lazily
 * built StatsMonitor and the SettingsStore, starts the referrer and remote-config fetches, then on
 * a background thread reads the neighbour table through a shell and queues one PingTask per
 * address of the device's /24. Monitor snapshots and connection changes pass through updateState
 * into AppStateHolder. A ConnectivityManager callback posts connect and disconnect events, a
 * throttled signal level and the first DNS server. onStart and onStop switch monitor polling
 * between 500 ms and 0, and onDestroy removes what onCreate registered.
 */
package com.zennora.manage.boost.ac

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import ad.AdSlots
import app.attribution.InstallReferrerListener
import app.attribution.NetworkInfoViewModel
import app.attribution.RemoteAdConfigApplier
import app.navigation.BaseBindingFragment
import app.settings.AppStateHolder
import app.settings.SpeedTestUtil
import app.shell.PingResultHandler
import app.shell.PingTask
import app.shell.ProcessWaiter
import app.shell.ProcessWatchdog
import app.shell.ShellErrorReader
import app.shell.ShellProcess
import app.shell.StreamDrainer
import androidx.appcompat.app.AppCompatActivity
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zennora.manage.boost.R
import connection.ConnectionState
import app.AppContextHolder
import datastore.SettingsChangeListener
import event.ConnectedEvent
import event.DisconnectedEvent
import nav.hostNavController
import app.settings.SettingsStore
import scan.ScanResultListener
import stats.StatsData
import stats.StatsMonitor
import stats.StatsSnapshot
import v4.ScanCallback
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlin.concurrent.thread

/**
 * The overrides below come from the two listener interfaces, so the same activity instance
 * receives both monitor callbacks and settings changes.
 */
class MainActivity : AppCompatActivity(), StatsMonitor.StatsListener, SettingsChangeListener {

    private val viewModel: NetworkInfoViewModel by viewModels()
    /**
     * Holds the ScanCallback object itself, which onCreate hands to the ScanResultListener as its
     * callback.
     */
    private val connectionState = ScanCallback
    /**
     * Built on the first call of monitor(), so the register call in onCreate is what creates the
     * StatsMonitor; every later call reuses that one instance.
     */
    private val monitorLazy = lazy { StatsMonitor(true) }

    /** The network callback that onCreate registers and onDestroy unregisters. */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Shows s as a short toast only when it is non-null and non-empty, then stores the state both
     * in the plain field and in the LiveData; postValue lets monitor callbacks call this from any
     * thread.
     */
    fun updateState(state: ConnectionState, s: String?) {
        if (s != null) {
            if (s.isNotEmpty()) {
                Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
            }
        }
        AppStateHolder.state = state
        AppStateHolder.getStateLive().postValue(state)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered first, so monitor callbacks may arrive during the rest of onCreate; the
        // matching unregister is in onDestroy.
        monitor().register(this, this)
        SettingsStore.INSTANCE.listeners.add(this)

        val model = viewModel
        val referrerClient = InstallReferrerClient.newBuilder(AppContextHolder.context).build()
        // The listener receives the client itself, because the referrer details are read from that
        // client once the connection callback fires.
        referrerClient.startConnection(InstallReferrerListener(referrerClient))
        model.importServers()

        val config = FirebaseRemoteConfig.getInstance()
        // Fetched values are refreshed no sooner than 1800 s (30 min) apart, and the firebase_dev
        // defaults apply until a fetch has been activated.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1800L).build()
        config.setConfigSettingsAsync(configSettings)
        config.setDefaultsAsync(R.xml.firebase_dev)
        // The applier gets both the config and the view model; a completion listener fires whether
        // the fetch succeeded or failed.
        config.fetchAndActivate().addOnCompleteListener(RemoteAdConfigApplier(config, model))

        SpeedTestUtil.testFlowOfThree()

        val listener = ScanResultListener(this)
        listener.callback = connectionState
        val pingHandler = PingResultHandler.Holder.INSTANCE
        pingHandler.listener = listener
        // Cleared before the scan thread starts, so entries from an earlier scan do not remain
        // among this scan's results.
        AppStateHolder.getItems().clear()
        // First non-loopback IPv4 address of this device
        var hostAddress = "0.0.0.0"
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            search@ while (networkInterfaces.hasMoreElements()) {
                val addresses = networkInterfaces.nextElement().inetAddresses
                while (addresses.hasMoreElements()) {
                    val nextElement = addresses.nextElement()
                    if (nextElement is Inet4Address && !nextElement.isLoopbackAddress) {
                        hostAddress = nextElement.hostAddress
                        // The labelled break leaves both loops at the first match, so interface
                        // enumeration order decides which address is used when there are several.
                        break@search
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        // The neighbour table is read and the /24 pinged on a thread of their own, so the
        // shell's wait does not hold up the screen.
        thread {
            val runtime = Runtime.getRuntime()
            val newCachedThreadPool = Executors.newCachedThreadPool()
            val split = Regex("\\.").split(hostAddress, 0)
            if (split.size == 4) {
                // Read the neighbour table through a shell, then ping every address of the local /24
                var str: String? = null
                val shell = ShellProcess()
                Log.i("auto", "run command:" + "ip neigh" + ",maxtime:" + 3000)
                // Records whether exec succeeded; when it throws, no streams are attached and none
                // of the writes below run.
                var started = true
                try {
                    shell.process = Runtime.getRuntime().exec("sh")
                } catch (e: Exception) {
                    started = false
                }
                if (started) {
                    shell.running = true
                    shell.stdout = BufferedReader(InputStreamReader(shell.process.inputStream))
                    shell.stderr = BufferedReader(InputStreamReader(shell.process.errorStream))
                    val dataOutputStream = DataOutputStream(shell.process.outputStream)
                    shell.stdin = dataOutputStream
                    try {
                        // The command, a newline and exit are all written and stdin is closed
                        // before any helper thread starts, so sh runs ip neigh and then ends on
                        // its own.
                        dataOutputStream.write("ip neigh".toByteArray())
                        shell.stdin.writeBytes("\n")
                        shell.stdin.flush()
                        shell.stdin.writeBytes("exit\n")
                        shell.stdin.flush()
                        shell.stdin.close()
                        // Four helper threads are started on the same ShellProcess; ProcessWaiter
                        // is handed the two stream threads as well as the shell.
                        Thread(ProcessWatchdog(shell)).start()
                        val thread = Thread(ShellErrorReader(shell))
                        thread.start()
                        val thread2 = Thread(StreamDrainer(shell))
                        thread2.start()
                        val thread3 = Thread(ProcessWaiter(shell, thread, thread2))
                        thread3.start()
                        // The join happens only if exited is already set at this point; otherwise
                        // this thread goes straight to the polling loop.
                        if (shell.exited) {
                            Log.i("auto", "run is go to end")
                            thread3.join()
                            Log.i("auto", "run is end")
                        }
                    } catch (e2: Exception) {
                        Log.i("auto", "run command process exception:$e2")
                    }
                }
                // Polls every 300 ms while shell.running stays true, copying shell.output under
                // its read lock so the copy does not overlap a holder of the write lock.
                while (shell.running) {
                    try {
                        Thread.sleep(300L)
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                    }
                    val readLock = shell.lock.readLock()
                    readLock.lock()
                    try {
                        Log.i("auto", "getResult")
                        str = String(shell.output)
                    } finally {
                        readLock.unlock()
                    }
                }
                // If the loop never ran, str is still null and shell.output is read directly; each
                // line of the neighbour table becomes one entry of the array given to every
                // PingTask.
                val strArr = Pattern.compile("\n").split(str ?: String(shell.output))
                if (strArr.size > 0) {
                    for (i in 0..255) {
                        val sb = java.lang.String.format(
                            "%s.%s.%s.",
                            split[0],
                            split[1],
                            split[2]
                        )
                        val str3 = split[3]
                        val sb2 = i.toString() + ""
                        // A cached pool creates threads as needed, so many of the 256 pings can
                        // run at once instead of queueing.
                        newCachedThreadPool.execute(
                            PingTask(
                                pingHandler,
                                runtime,
                                sb,
                                sb2,
                                str3,
                                strArr
                            )
                        )
                    }
                }
            }
        }
        window.decorView.setSystemUiVisibility(8192)
        setContentView(R.layout.activity_main)
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        // The callback object is stored in networkCallback through also, which is what lets
        // onDestroy unregister it.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                // Time of the last published level, kept per callback object; starting at 0 lets
                // the first changed level publish at once.
                private var lastUpdate = 0L
                override fun onAvailable(network: Network) {
                    // onAvailable, onLost and onLinkPropertiesChanged all clear SpeedTestUtil's
                    // running flag and last test time, so any network change resets the speed test
                    // state.
                    AppStateHolder.getDataLive().postValue(ConnectedEvent)
                    SpeedTestUtil.testRunning = false
                    SpeedTestUtil.lastTestTime = 0L
                }

                override fun onLost(network: Network) {
                    AppStateHolder.getDataLive().postValue(DisconnectedEvent)
                    SpeedTestUtil.testRunning = false
                    SpeedTestUtil.lastTestTime = 0L
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // On Q and later the level comes from the capabilities' signal strength,
                    // before Q from WifiManager's current RSSI; with 100 levels both map onto 0 to
                    // 99.
                    val level = if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            WifiManager.calculateSignalLevel(
                                networkCapabilities.signalStrength,
                                100
                            )
                        } else {
                            val wifiManager = AppContextHolder.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            WifiManager.calculateSignalLevel(wifiManager.connectionInfo.rssi, 100)
                        }
                    } else {
                        // No Wi-Fi transport: report a random level between 80 and 95
                        (80..95).random()
                    }
                    // The counter is null until something has been posted, and a null value counts
                    // as a change.
                    val integer = AppStateHolder.getCounterLive().value as Int?
                    // Publish changed levels at most every 30 s
                    if ((integer == null || level != integer.toInt()) && System.currentTimeMillis() - lastUpdate > 30000) {
                        // Example: if the last post was 10 000 ms ago a differing level is
                        // dropped; at 31 000 ms it is posted and the 30 s window restarts.
                        lastUpdate = System.currentTimeMillis()
                        AppStateHolder.getCounterLive().postValue(level)
                    }
                }

                override fun onLinkPropertiesChanged(
                    network: Network,
                    linkProperties: LinkProperties
                ) {
                    SpeedTestUtil.testRunning = false
                    SpeedTestUtil.lastTestTime = 0L
                    val hostAddress = linkProperties.dnsServers.getOrNull(0)?.hostAddress
                    val ip = hostAddress ?: "192.168.1.1"
                    AppStateHolder.currentTag = ip
                }
            }.also { networkCallback = it })
        // Back presses are swallowed
        onBackPressedDispatcher.addCallback(null, true) {
        }
    }

    override fun onDestroy() {
        // Unregisters only if onCreate got as far as registering, then removes the monitor and
        // settings registrations made in onCreate before super.onDestroy.
        networkCallback?.let { getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it) }
        monitor().unregister(this)
        SettingsStore.INSTANCE.listeners.remove(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Return to the launcher screen after at least 4 s in the background
        val navController = hostNavController()
        val h = navController.currentDestination
        // Stays on the current screen when already on the launcher, when isAdEnabled is set, when
        // lastAdTime is still 0 as before this activity's first onStop, or once
        // AppStateHolder.initialized is set.
        if ((h != null && h.id == R.id.navigation_launcher) || AdSlots.isAdEnabled || AdSlots.lastAdTime == 0L || AppStateHolder.initialized) {
            return
        }
        if (BaseBindingFragment.pendingCallback == null) {
            // Example: onStop stamped lastAdTime; resuming 5 s later navigates to the launcher
            // with an empty Bundle, while resuming after 3 s does nothing, and nothing happens
            // while pendingCallback is set.
            if (System.currentTimeMillis() - AdSlots.lastAdTime >= 4000) {
                navController.navigate(R.id.navigation_launcher, Bundle(), null)
            }
        }
    }

    fun monitor(): StatsMonitor {
        return monitorLazy.value
    }

    override fun onIdle() {
        updateState(ConnectionState.Idle, null)
    }

    override fun onReset() {}

    override fun onSnapshot(snapshot: StatsSnapshot) {
        val state = try {
            // snapshot.state is used as an ordinal of ConnectionState; a negative or too-large
            // value throws and falls back to Idle.
            ConnectionState.values()[snapshot.state]
        } catch (_ignored: Exception) {
            ConnectionState.Idle
        }
        updateState(state, null)
    }

    override fun onStopped() {}

    override fun onStart() {
        super.onStart()
        // Polls every 500 ms while the activity is visible; onStop sets the interval back to 0.
        monitor().setPollingInterval(500L)
    }

    override fun onStop() {
        super.onStop()
        monitor().setPollingInterval(0L)
        // This stamp is what onResume measures against to decide whether to return to the
        // launcher.
        AdSlots.lastAdTime = System.currentTimeMillis()
    }

    override fun onStatsData(stats: StatsData) {}

    override fun onSettingChanged(store: SettingsStore, s: String?) {
        // A serviceMode change re-registers this activity with the same monitor; other keys and
        // null are ignored.
        if (s == "serviceMode") {
            monitor().unregister(this)
            monitor().register(this, this)
        }
    }

    override fun onConnectionStateChanged(state: ConnectionState, s: String?) {
        // Unlike onSnapshot, this passes the message on, so a non-empty one shows as a toast.
        updateState(state, s)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
