package app.navigation

import kotlinx.coroutines.delay

suspend fun BaseBindingFragment<*>.releaseLocationCallback() {

    delay(300)

    // Without permission, the callback is cleared without running.
    if (hasLocationPermission()) {
        BaseBindingFragment.pendingCallback?.invoke()
    }

    BaseBindingFragment.pendingCallback = null
}
