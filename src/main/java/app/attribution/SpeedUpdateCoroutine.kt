/*
 * Samples the view model's byte totals every half second and publishes what was received and sent
 * since the previous sample, formatted as sizes, to the shared selection state. The caller keeps
 * the previous totals in the two refs, which are updated after each publish.
 */
package app.attribution

import android.text.format.Formatter
import app.AppContextHolder
import app.model.PairValue
import app.settings.AppStateHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Publishes the traffic received and sent since the previous sample, every 500 ms while the scope is active.
suspend fun CoroutineScope.speedUpdateCoroutine(viewModel: NetworkInfoViewModel, lastRxRef: Ref.ObjectRef<Long>, lastTxRef: Ref.ObjectRef<Long>) {
    if (!isActive) {
        return
    }
    delay(500)
    while (true) {
        val newRxBytes = viewModel.getRxBytes()
        // If a ref starts at 0, the first sample reports the whole running total instead of a
        // half-second delta.
        val rxSpeed: String = Formatter.formatFileSize(AppContextHolder.context, newRxBytes - lastRxRef.element)
        val newTxBytes = viewModel.getTxBytes()
        val txSpeed: String = Formatter.formatFileSize(AppContextHolder.context, newTxBytes - lastTxRef.element)

        val speedTest = AppStateHolder.selectionLive.value
        speedTest.value = PairValue(rxSpeed, txSpeed)

        lastRxRef.element = newRxBytes
        lastTxRef.element = newTxBytes
        if (!isActive) {
            return
        }
        delay(500)
    }
}
