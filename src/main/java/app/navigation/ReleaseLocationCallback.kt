/*
 * After a 300 ms delay, the shared pending callback runs only if fine-location permission is now
 * granted. It is then cleared in either case, so a denied request drops it.
 */
package app.navigation

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun BaseBindingFragment.releaseLocationCallback() {

    delay(300)

    if (hasLocationPermission()) {
        BaseBindingFragment.pendingCallback?.invoke()
    }

    BaseBindingFragment.pendingCallback = null
}

/** [releaseLocationCallback] as the block that Java hands to resumeLaunch. */
class LocationPermissionCoroutine(private val fragment: BaseBindingFragment, completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() = fragment.releaseLocationCallback()
}
