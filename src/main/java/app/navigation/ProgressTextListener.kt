/*
 * Copies an int animator's value into a shared IntRef and shows it as a percentage, e.g. 42
 * becomes 42%.
 */
package app.navigation

import android.animation.ValueAnimator
import databinding.BoostSpeedBinding
import kotlin.jvm.internal.Ref

class ProgressTextListener(
    private val current: Ref.IntRef,
    private val binding: BoostSpeedBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // Code holding the same ref can read the last shown value.
        current.element = value
        binding.tvProgress.text = "${current.element}%"
    }
}
