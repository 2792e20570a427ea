package app.navigation

import app.databinding.FragmentRouterBinding
import com.zennora.manage.boost.R
import com.zennora.manage.boost.navigation.NavigationHome
import kotlinx.coroutines.delay

suspend fun NavigationHome.selectHomeTab(binding: FragmentRouterBinding, value: Boolean, fragment: NavigationHome) {
    delay(200)

    // The tab switches after 200 ms in every case; the VPN starts only when value is true.
    binding.bottomNavigation.selectedItemId = R.id.navigation_v
    if (value) {
        fragment.getSharedViewModel().getVpnFragment().startVpn(true)
    }
}
