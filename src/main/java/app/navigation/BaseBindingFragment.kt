/*
 * Base fragment that inflates its view binding once and keeps reusing that root view, then runs
 * onInitView followed by setupView only on the first onViewCreated. It also offers helpers for
 * location access, Wi-Fi and GPS state, status-bar height and flagging back stack entries.
 * requestLocationAccess parks its callback in the shared companion field. The permission and
 * settings launchers hand their results to SignalObserver and VpnResultHandler.
 */
package app.navigation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.AppContextHolder

abstract class BaseBindingFragment : Fragment() {

    /**
     * Assigned only on the first onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var vb: ViewBinding

    fun getBinding(): ViewBinding = vb

    /**
     * Makes setup run once per instance, even when the view is created again.
     */
    private var permissionRequested = false

    /**
     * The callback is static, so it is shared by every instance; a newer request replaces one that
     * has not run yet.
     */
    companion object {
        // Runs once location access is available, then is cleared.
        @JvmField var pendingCallback: (() -> Unit)? = null
    }

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is created.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), SignalObserver(this)::onActivityResult)

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VpnResultHandler(this)::onActivityResult
        )

    /**
     * Caching the root keeps later onCreateView calls returning the same hierarchy that vb points
     * to.
     */
    private var rootView: View? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupView(binding: ViewBinding, activity: AppCompatActivity)

    open fun onInitView(binding: ViewBinding, activity: AppCompatActivity) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates; a return from the back stack gets the cached view back,
        // with its state intact.
        if (rootView == null) {
            vb = inflateBinding(inflater, container)
            rootView = vb.root

        }
        return rootView
    }

    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * GPS is checked first. If it is off, location settings open and the callback stays pending.
     * If it is on and permission is granted, the callback runs at once and is cleared; otherwise
     * the permission prompt is shown.
     */
    protected fun requestLocationAccess(callback: () -> Unit) {
        pendingCallback = callback
        when (isGpsEnabled()) {
            true -> when (hasLocationPermission()) {
                true -> {
                    pendingCallback?.invoke()
                    pendingCallback = null
                }

                false -> locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            false -> settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * With a null id, the entry just below the top that is not a graph gets "TO_VPN" = true;
     * otherwise the entry for that id does.
     */
    fun sendVpnState(destinationId: Int?) {
        if (destinationId == null) {
            // Previous back stack entry that is not a navigation graph
            findNavController().backQueue
                .reversed()
                .asSequence()
                .drop(1)
                .firstOrNull {
                    it.destination !is NavGraph
                }
                ?.savedStateHandle
                ?.set("TO_VPN", true)
            return
        }

        // getBackStackEntry throws IllegalArgumentException when the id is not on the back stack;
        // here that is only printed.
        try {
            val navController = findNavController()

            val backStackEntry = navController.getBackStackEntry(destinationId)

            backStackEntry.savedStateHandle["TO_VPN"] = true

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Since the cached view survives recreation, the listeners set up the first time are still
        // attached, so skipping here loses nothing.
        if (permissionRequested) return

        permissionRequested = true

        val activity = activity ?: return

        // Throws ClassCastException if the host is not an AppCompatActivity.
        val hostActivity = activity as AppCompatActivity

        onInitView(vb, hostActivity)

        setupView(vb, hostActivity)
    }

    fun isWifiDisconnected(): Boolean {
        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // A missing Wi-Fi NetworkInfo counts as disconnected.
        return wifiNetworkInfo == null || !wifiNetworkInfo.isConnected
    }

    protected fun isGpsEnabled(): Boolean {
        return (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    protected fun isWifiEnabled(): Boolean {
        val wifiManager = AppContextHolder.appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val enabled = wifiManager.isWifiEnabled
        return enabled
    }

    protected fun applyStatusBarPadding(toolbar: View) {
        // This looks up the platform's status bar dimen. If no such dimen exists, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int = resources.getDimensionPixelSize(resourceId)

        val lp = toolbar.layoutParams
        // Sets the toolbar's height, not its padding, to the status bar height.
        lp.height = statusBarHeight
        toolbar.layoutParams = lp
    }

}

/** NavController's back stack, which navigation 2.7 keeps private. */
@Suppress("UNCHECKED_CAST")
val NavController.backQueue: ArrayDeque<NavBackStackEntry>
    get() = NavController::class.java.getDeclaredField("backQueue").apply { isAccessible = true }
        .get(this) as ArrayDeque<NavBackStackEntry>
