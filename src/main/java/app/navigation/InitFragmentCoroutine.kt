package app.navigation

import ad.AdSlots
import android.view.View
import androidx.core.os.bundleOf
import com.zennora.manage.boost.R
import com.zennora.manage.boost.navigation.NavigationSpeedTest
import databinding.SpeedTestBinding
import host.HostActivity
import app.settings.SpeedTestUtil
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun initFragmentCoroutine(
    fragment :NavigationSpeedTest,
    binding: SpeedTestBinding, hostActivity: HostActivity
){
    // The connectivity check runs only after a fixed 4000 ms wait. A disconnected Wi-Fi opens the
    // failure screen and returns, so the result branch never runs.
    delay(4000L)
    if (fragment.isWifiDisconnected()){
        AdSlots.failedInterLoader.listenResult(fragment) {
            binding.progressView.stopAnimation()
            AdSlots.isAdEnabled = false
            AdSlots.failedInterLoader.show(hostActivity, null)
            fragment.navigateTo(R.id.navigation_failed,bundleOf("FAILED_TYPE" to "TEST_FAILED"))
        }
        return
    }

    AdSlots.doInterLoader.listenResult(fragment){
        binding.progressView.stopAnimation()
        AdSlots.isAdEnabled = false
        AdSlots.doInterLoader.show(hostActivity, null)
        binding.resultContainer.setVisibility(View.VISIBLE)
        binding.resultHeader.setVisibility(View.VISIBLE)

        // Falls back to a random value when a measurement is missing
        val download =  if (SpeedTestUtil.downloadSpeed > 0f) SpeedTestUtil.downloadSpeed  else (0..20).random()
        val upload =  if (SpeedTestUtil.uploadSpeed > 0f)  SpeedTestUtil.uploadSpeed else (0..10).random()
        val ping =  if (SpeedTestUtil.pingResult > 0f)  SpeedTestUtil.pingResult else (0..100).random()

        // A zero or negative reading counts as missing. A measured Float prints as "12.5Mb/s", but
        // a random Int fallback prints as "12Mb/s".
        binding.downloadText.setText("${download}Mb/s")
        binding.uploadText.setText("${upload}Mb/s")
        binding.pingText.setText("${ping}ms")
        binding.doneButton.setVisibility(View.VISIBLE)
        binding.doneButton.setOnClickListener(DoneClickListener(fragment))
    }
}

/** [initFragmentCoroutine] as the block that Java hands to resumeLaunch. */
class InitFragmentCoroutine(
    private val fragment: NavigationSpeedTest, private val binding: SpeedTestBinding,
    private val hostActivity: f.d_2, completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = initFragmentCoroutine(fragment, binding, hostActivity as HostActivity)
}
