/*
 * The value it is invoked with is ignored. callOnClick runs only the listener attached to icPop,
 * so back does whatever that button does.
 */
package navigation

import databinding.SpeedTestBinding

/** Makes system back behave like the speed test screen's back button. */
class SpeedTestBackCallback(private val binding: SpeedTestBinding) : (Any?) -> Unit {
    override fun invoke(callback: Any?) {
        binding.icPop.callOnClick()
    }
}
