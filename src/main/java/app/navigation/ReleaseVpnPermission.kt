/*
 * After a 200 ms delay, AppStateHolder.initialized is cleared, and the fragment's startVpn(false)
 * runs only when the result is RESULT_OK. VpnPermissionCoroutine passes the same fragment as both
 * the receiver and the argument.
 */
package app.navigation

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.settings.AppStateHolder
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun NavigationVFragment.releaseVpnPermission(result: ActivityResult, activity: NavigationVFragment) {
    delay(200)
    // This is reset whether the result was OK or cancelled.
    AppStateHolder.initialized = false

    if (result.resultCode == Activity.RESULT_OK) {
        activity.startVpn(false)
    }
}

/** [releaseVpnPermission] as the block that Java hands to resumeLaunch. */
class VpnPermissionCoroutine(
    private val result: ActivityResult, private val fragment: NavigationVFragment, completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = fragment.releaseVpnPermission(result, fragment)
}
