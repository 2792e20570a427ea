/*
 * Both classes share one body. The value they are invoked with is ignored, and speedUpProgress is
 * called with the screen and the percent held in the shared IntRef. The failed-slot class adds
 * nothing to its parent.
 */
package screens

import com.zennora.manage.boost.navigation.NavigationBoostSpeed
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** When the result interstitial's answer comes, runs the boost speed progress on to 100 within 500 ms. */
open class SpeedResultAdCoroutine(
    private val speed: NavigationBoostSpeed, private val percent: Ref.IntRef, completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    /**
     * percent.element is read when invoke runs, not at construction, so writes made to the shared
     * IntRef before the answer comes are seen.
     */
    override suspend fun invoke(ad: Any?) = NavigationBoostSpeed.speedUpProgress(speed, percent.element)
}

/** The same for the failed-slot interstitial, awaited when Wi-Fi is off. */
class SpeedFailedAdCoroutine(speed: NavigationBoostSpeed, percent: Ref.IntRef, completion: Continuation<*>?) :
    SpeedResultAdCoroutine(speed, percent, completion)
