/*
 * After a 200 ms delay, the bottom navigation switches to the navigation_v item. Then, only when
 * value is true, startVpn(true) is called on the stats store of the shared view model.
 * HomeInitCoroutine wraps this as a no-argument suspend block.
 */
package app.navigation

import databinding.FragmentRouterBinding
import com.zennora.manage.boost.R
import com.zennora.manage.boost.navigation.NavigationHome
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun NavigationHome.selectHomeTab(binding: FragmentRouterBinding, value: Boolean, fragment: NavigationHome) {
    delay(200)

    // Setting selectedItemId selects the item just as a tap would, so the view's item-selected
    // listener runs.
    binding.bottomNavigation.selectedItemId = R.id.navigation_v
    if (value) {
        fragment.getSharedViewModel().getStatsStore().startVpn(true)
    }
}

/** [selectHomeTab] as the block that Java hands to resumeLaunch. */
class HomeInitCoroutine(
    private val binding: FragmentRouterBinding, private val value: Boolean,
    private val fragment: NavigationHome, completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = fragment.selectHomeTab(binding, value, fragment)
}
