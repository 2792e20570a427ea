/*
 * Ends a speed test screen. After a fixed wait, it either sends the user to the failure screen
 * when Wi-Fi is down or shows the stored results. Each branch does its UI work inside the callback
 * given to its interstitial loader's listenResult. Both branches stop the progress animation, set
 * AdSlots.isAdEnabled to false and show the ad before changing the screen. InitFragmentCoroutine
 * wraps the suspend function as a suspend lambda object so that it can be launched as a plain
 * block.
 */
package app.navigation

import ad.AdSlots
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zennora.manage.boost.R
import com.zennora.manage.boost.navigation.NavigationSpeedTest
import databinding.SpeedTestBinding
import app.settings.SpeedTestUtil
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun initFragmentCoroutine(
    fragment :NavigationSpeedTest,
    binding: SpeedTestBinding, hostActivity: AppCompatActivity
){
    // The wait is 4000 ms. delay can be cancelled, so if the coroutine is cancelled here, nothing
    // below runs.
    delay(4000L)
    if (fragment.isWifiDisconnected()){
        AdSlots.failedInterLoader.listenResult(fragment) {
            binding.progressView.stopAnimation()
            AdSlots.isAdEnabled = false
            AdSlots.failedInterLoader.show(hostActivity, null)
            // The destination receives the bundle FAILED_TYPE = "TEST_FAILED".
            fragment.navigateTo(R.id.navigation_failed,bundleOf("FAILED_TYPE" to "TEST_FAILED"))
        }
        // Returning here keeps the result callback below from being registered while Wi-Fi is
        // down.
        return
    }

    AdSlots.doInterLoader.listenResult(fragment){
        binding.progressView.stopAnimation()
        AdSlots.isAdEnabled = false
        AdSlots.doInterLoader.show(hostActivity, null)
        binding.resultContainer.setVisibility(View.VISIBLE)
        binding.resultHeader.setVisibility(View.VISIBLE)

        // The figures of the last run that finished with all of them (0.0 until one has).
        val download = SpeedTestUtil.downloadSpeed
        val upload = SpeedTestUtil.uploadSpeed
        val ping = SpeedTestUtil.pingResult

        // A Float prints as "12.5Mb/s".
        binding.downloadText.setText("${download}Mb/s")
        binding.uploadText.setText("${upload}Mb/s")
        // The ping uses the same template with an "ms" suffix instead of "Mb/s".
        binding.pingText.setText("${ping}ms")
        binding.doneButton.setVisibility(View.VISIBLE)
        // Each run of this callback sets a new listener, which replaces the previous one.
        binding.doneButton.setOnClickListener(DoneClickListener(fragment))
    }
}

/** [initFragmentCoroutine] as the block that Java hands to resumeLaunch. */
class InitFragmentCoroutine(
    private val fragment: NavigationSpeedTest, private val binding: SpeedTestBinding,
    private val hostActivity: AppCompatActivity, completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * Each invocation reruns the whole flow, including the four-second delay.
     */
    override suspend fun invoke() = initFragmentCoroutine(fragment, binding, hostActivity)
}
