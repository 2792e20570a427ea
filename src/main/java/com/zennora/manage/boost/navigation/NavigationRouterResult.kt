/*
 * Shows a text summary of the current Wi-Fi connection above a native ad slot. inflateBinding
 * looks up every required child view and builds the binding, which onInitView and setupView cast
 * back to FragmentRouterResultBinding. onInitView wires the top icon and back handling. setupView
 * fills the summary from the system WifiManager, the view model and AppStateHolder, then observes
 * the shared result ad loader.
 */
package com.zennora.manage.boost.navigation

import android.content.Context
import android.net.wifi.WifiManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.attribution.NetworkInfoViewModel
import databinding.FragmentRouterResultBinding
import androidx.appcompat.app.AppCompatActivity
import app.navigation.BaseBindingFragment
import app.navigation.RouterResultHomeClickListener
import app.navigation.RouterAdObserver
import app.navigation.SecondBackClickCallback
import app.settings.AppStateHolder
import com.google.android.material.card.MaterialCardView
import com.zennora.manage.boost.R
import ad.AdSlots

class NavigationRouterResult : BaseBindingFragment() {
    companion object {
        const val defaultIndex = 0
    }

    override fun onStart() {
        // Runs on every start, including a return from the background, before the base class's own
        // onStart.
        AdSlots.resultNativeLoader.retryLoad()
        super.onStart()
    }

    override fun onInitView(view: ViewBinding, hostActivity: AppCompatActivity) {
        // The cast holds only for a binding produced by inflateBinding below; any other binding
        // throws ClassCastException.
        view as FragmentRouterResultBinding
        view.icPop.setOnClickListener(RouterResultHomeClickListener(this))
        // Registered with the fragment as lifecycle owner, so the callback goes away with it;
        // inside the lambda, this is the OnBackPressedCallback, which is handed on.
        hostActivity.onBackPressedDispatcher.addCallback(this, true) { SecondBackClickCallback(view).invoke(this) }
    }

    override fun setupView(view: ViewBinding, hostActivity: AppCompatActivity) {
        view as FragmentRouterResultBinding
        applyStatusBarPadding(view.statusBar)
        val host = getString(R.string.Host)
        val ip = viewModel.getLocalIpAddress(hostActivity)
        val gateway = getString(R.string.Gateway)
        val wifiManager =
            hostActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val gatewayAddress = wifiManager.dhcpInfo.gateway
        // DhcpInfo keeps the address with the first octet in the lowest byte
        val gatewayIp =
            "${gatewayAddress and 0xff}.${(gatewayAddress ushr 8) and 0xff}.${(gatewayAddress ushr 16) and 0xff}.${(gatewayAddress ushr 24) and 0xff}"
        val mac = getString(R.string.Mac_Address)
        val macAddress = viewModel.getMacAddress()
        val dns = getString(R.string.Dns_Address)
        // The line labelled DNS shows AppStateHolder.currentTag, not a value read from DhcpInfo.
        val dns1 = AppStateHolder.currentTag
        val frequency = getString(R.string.Frequency)
        // WifiInfo reports this in MHz, which matches the unit appended below.
        val frequency1 = wifiManager.connectionInfo.frequency
        val channel = getString(R.string.Channel)
        // The line labelled channel shows how many items AppStateHolder holds, not a radio channel
        // number.
        val channel1 = AppStateHolder.getItems().size
        val content =
            "$host: $ip\n$gateway: $gatewayIp\n$mac: $macAddress\n$dns: $dns1\n$frequency: ${frequency1}Mhz\n$channel: $channel1"
        view.tvContent.text = content
        // Tied to the fragment's lifecycle, so ad updates reach RouterAdObserver only while the
        // fragment is active.
        AdSlots.resultNativeLoader.getBeanLiveData().observe(this, RouterAdObserver(view))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false so the caller decides where the view is added.
        val view = inflater.inflate(R.layout.navigation_router_result, parent, false)
        // id always holds the view currently being checked, so a failure names the first missing
        // one; for example, if ic_pop is absent, the message names ic_pop. cd_result is required
        // but not kept in the binding.
        var id = R.id.cd_result
        if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cd_result) != null) {
            id = R.id.fl_ad
            val flAd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_ad)
            if (flAd != null) {
                id = R.id.ic_pop
                val icPop = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_pop)
                if (icPop != null) {
                    id = R.id.status_bar
                    val statusBar = ViewBindings.findChildViewById<View>(view, R.id.status_bar)
                    if (statusBar != null) {
                        id = R.id.tv_content
                        val tvContent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_content)
                        if (tvContent != null) {
                            id = R.id.view_title
                            val viewTitle = ViewBindings.findChildViewById<View>(view, R.id.view_title)
                            if (viewTitle != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                return FragmentRouterResultBinding(
                                    view as ConstraintLayout,
                                    flAd,
                                    icPop,
                                    statusBar,
                                    tvContent,
                                    viewTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Created lazily and scoped to this fragment, so the first use in setupView creates it.
     */
    val viewModel: NetworkInfoViewModel by viewModels()
}
