package app.navigation

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.settings.AppStateHolder
import kotlinx.coroutines.delay

suspend fun NavigationVFragment.releaseVpnPermission(result: ActivityResult, activity: NavigationVFragment) {
    delay(200)
    // Reset whatever the result; the VPN starts only on RESULT_OK.
    AppStateHolder.initialized = false

    if (result.resultCode == Activity.RESULT_OK) {
        activity.startVpn(false)
    }
}
