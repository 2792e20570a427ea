/*
 * Drives a Wi-Fi home screen. It inflates the layout into a binding and connects live data from
 * shared holders and a network view model to observers. It also sets card click handlers and
 * follows Wi-Fi changes through a broadcast receiver. setupView and onInitView cast the binding
 * they are given to HomeFragmentBinding, which is the type inflateBinding returns. The receiver is
 * registered through startScanIfReady only once GPS, location permission and Wi-Fi all pass, and
 * onDestroy unregisters it. The ad loader is retried on resume and released on pause.
 */
package app.navigation

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zennora.manage.boost.R
import ad.AdSlots
import app.analytics.AnalyticsConnectorCallback
import app.attribution.NetworkInfoViewModel
import app.attribution.speedUpdateCoroutine
import app.AppContextHolder
import androidx.appcompat.app.AppCompatActivity
import app.observer.CounterObserver
import app.settings.AppStateHolder
import databinding.HomeFragmentBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NavigationWifiFragment : BaseBindingFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes; its
     * viewModelScope runs the speed coroutine started in setupView.
     */
    private val viewModel: NetworkInfoViewModel by viewModels()

    /**
     * Built on first access with no locking, so it should only be touched from the main thread.
     * ofInt() gets no values here, so the range has to be set on the instance from getAnimator.
     * Over 500 ms each frame goes to HomeProgressUpdateListener.
     */
    private val progressAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator.ofInt().apply {
            duration = 500
            addUpdateListener(HomeProgressUpdateListener(fragment = this@NavigationWifiFragment))
        }
    }

    /**
     * Non-null exactly while a receiver is registered: registerWifiReceiver sets it and onDestroy
     * clears it, so at most one is registered at a time.
     */
    private var wifiReceiver: WifiReceiver? = null

    /**
     * Looked up from the application-wide context rather than the fragment's, so it does not
     * depend on the fragment being attached.
     */
    private val wifiManager: WifiManager by lazy(LazyThreadSafetyMode.NONE) {
        AppContextHolder.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun setupView(binding: ViewBinding, activity: AppCompatActivity) {
        // The cast throws ClassCastException for any other binding type. Every observer below uses
        // this fragment as lifecycle owner, so it stops getting updates once the fragment is
        // destroyed.
        val homeBinding = binding as HomeFragmentBinding

        AdSlots.wifiNativeLoader.getBeanLiveData()
            .observe(this, AdObserver(homeBinding))

        AppStateHolder.getCounterLive()
            .observe(this, CounterObserver(this))
        AppStateHolder.getDataLive()
            .observe(
                this, NetworkStateObserver(
                    homeBinding,
                    this
                )
            )

        viewModel.apply {
            // start boxes the current getRxBytes() value and end boxes getTxBytes(). Passing the
            // Ref boxes rather than plain longs lets speedUpdateCoroutine read and replace them in
            // place.
            val start = Ref.ObjectRef<Long>().apply { element = getRxBytes() }
            val end = Ref.ObjectRef<Long>().apply { element = getTxBytes() }

            // viewModelScope follows the view model, not the view, so this loop keeps running
            // across view recreation, and each setupView call launches one more.
            viewModelScope.launch {
                speedUpdateCoroutine(this@apply, start, end)
            }
        }

        // Observes whatever selectionLive.value yields at this moment; a value swapped in later is
        // not picked up by this call.
        AppStateHolder.selectionLive.value.observe(
            this,
            AnalyticsConnectorCallback(
                homeBinding
            )
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeFragmentBinding {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val rootView =
            inflater.inflate(R.layout.navigation_wifi, container, false)

        // Each lookup fails fast: a missing id throws NullPointerException, and its message
        // carries the full resource name, e.g. the package-qualified cd_booster id.
        val cdBoosterView = rootView.findViewById<MaterialCardView>(R.id.cd_booster)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.cd_booster)))

        val cdRouterView = rootView.findViewById<MaterialCardView>(R.id.cd_router)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.cd_router)))

        val cdSignalView = rootView.findViewById<MaterialCardView>(R.id.cd_signal)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.cd_signal)))

        val cdSpeedTestView = rootView.findViewById<MaterialCardView>(R.id.cdSpeedTest)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.cdSpeedTest)))

        val cdVpnView = rootView.findViewById<MaterialCardView>(R.id.cd_vpn)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.cd_vpn)))

        val flAdView = rootView.findViewById<FrameLayout>(R.id.fl_ad)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.fl_ad)))

        val progressView = rootView.findViewById<CircularProgressIndicator>(R.id.progress)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.progress)))

        val tvNetNameView = rootView.findViewById<AppCompatTextView>(R.id.tv_net_name)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv_net_name)))

        val tvNetTypeView = rootView.findViewById<AppCompatTextView>(R.id.tv_net_type)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv_net_type)))

        val tvProgressView = rootView.findViewById<AppCompatTextView>(R.id.tv_progress)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv_progress)))

        val tvTestDownView = rootView.findViewById<AppCompatTextView>(R.id.tv_test_down)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv_test_down)))

        val tvTestUpView = rootView.findViewById<AppCompatTextView>(R.id.tv_test_up)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv_test_up)))
        // The root must be a ConstraintLayout or the cast throws; all twelve child views are
        // passed by name.
        return HomeFragmentBinding(
            rootView as ConstraintLayout,
            cdBooster = cdBoosterView,
            cdRouter = cdRouterView,
            cdSignal = cdSignalView,
            cdSpeedTest = cdSpeedTestView,
            cdVpn = cdVpnView,
            flAd = flAdView,
            progress = progressView,
            tvNetName = tvNetNameView,
            tvNetType = tvNetTypeView,
            tvProgress = tvProgressView,
            tvTestDown = tvTestDownView,
            tvTestUp = tvTestUpView
        )
    }

    override fun onResume() {
        super.onResume()
        // Restarts the native ad load every time the screen comes back to the foreground, paired
        // with release in onPause.
        AdSlots.wifiNativeLoader.retryLoad()
        // A scan is only requested while Wi-Fi is on; the result of startScan is not checked.
        if (isWifiEnabled()) {
            wifiManager.startScan()
        }
    }

    override fun onPause() {
        AdSlots.wifiNativeLoader.release()
        super.onPause()
    }

    override fun onDestroy() {
        // Clearing the field lets a later registerWifiReceiver call register a new receiver.
        wifiReceiver?.let { requireContext().unregisterReceiver(it) }
        wifiReceiver = null
        super.onDestroy()
    }

    override fun onInitView(binding: ViewBinding, activity: AppCompatActivity) {
        val homeBinding = binding as HomeFragmentBinding

        // Each card gets its own listener. The signal card's listener also takes the binding, and
        // the VPN card's takes the fixed argument 1.
        homeBinding.cdRouter.setOnClickListener(ActionClickListener(activity, this))
        homeBinding.cdBooster.setOnClickListener(
            RouterActionClickListener(
                activity,
                this
            ))

        homeBinding.cdSpeedTest.setOnClickListener(RouterSecondClickListener(activity, this))
        homeBinding.cdSignal.setOnClickListener(
            InitClickListener(
                activity,
                this,
                homeBinding
            )
        )
        homeBinding.cdVpn.setOnClickListener(NavigationClickListener(this, 1))
    }

    /** Checks the Wi-Fi access again after a network change. */
    fun refreshUi() = startScanIfReady()

    /**
     * Returns the same lazily built animator every time, creating it on the first call.
     */
    fun getAnimator(): ValueAnimator {
        return progressAnimator
    }

    /**
     * Registers only when all three checks pass. Otherwise it asks for location access, and in the
     * callback it runs the same three checks again, doing nothing if any still fails.
     */
    fun startScanIfReady() {
        if (isGpsEnabled() && hasLocationPermission() && isWifiEnabled()) {
            registerWifiReceiver()
        } else {
            requestLocationAccess {
                if (isGpsEnabled() && hasLocationPermission() && isWifiEnabled()) {
                    registerWifiReceiver()
                }
            }
        }
    }

    fun registerWifiReceiver() {
        // Registers at most once: while wifiReceiver is non-null, later calls do nothing; onDestroy
        // unregisters it. The filter covers network state, Wi-Fi state and scan-result broadcasts.
        if (wifiReceiver == null) {
            wifiReceiver = WifiReceiver()
            val filter = IntentFilter().apply {
                addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            }
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this runs.
            requireContext().registerReceiver(wifiReceiver, filter)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * An inner class, so it can reach the fragment's wifiManager, lifecycleScope, getBinding and
     * getString.
     */
    inner class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    // A missing extra counts as disabled. Only ENABLED triggers an immediate scan,
                    // but every state change reruns startScanIfReady. With Wi-Fi off its checks
                    // fail, so it goes to requestLocationAccess.
                    val state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
                    when (state) {
                        WifiManager.WIFI_STATE_ENABLED -> {
                            wifiManager.startScan()
                        }
                    }
                    startScanIfReady()
                }

                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                    // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment
                    // is destroyed. connectionInfo is read 500 ms after the broadcast, not at it.
                    lifecycleScope.launch {
                        delay(500)
                        if (networkInfo!!.state == NetworkInfo.State.CONNECTED) {
                            // A fresh local lookup that shadows the fragment's wifiManager
                            // property.
                            val wifiManager = AppContextHolder.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            val wifiInfo: WifiInfo = wifiManager.connectionInfo
                            val fragmentBinding = getBinding() as HomeFragmentBinding
                            // Quotes around the SSID are removed, e.g. "HomeNet" in quotes becomes
                            // HomeNet.
                            val ssid = wifiInfo.ssid.replace("\"", "")
                            fragmentBinding.tvNetType.text =
                                getString(R.string.wifi_connecting)
                            fragmentBinding.tvNetName.text =
                                ssid
                        } else {
                            // Any state other than CONNECTED, such as CONNECTING or DISCONNECTED,
                            // shows the no-Wi-Fi message and blanks the network name.
                            val fragmentBinding = getBinding() as HomeFragmentBinding
                            fragmentBinding.tvNetType.text =
                                getString(R.string.no_wifi_msg)
                            fragmentBinding.tvNetName.text =
                                ""
                        }
                    }
                }

                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {

                }
            }
        }
    }
}
