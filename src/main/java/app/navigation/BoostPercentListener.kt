/*
 * Animator listener that copies each animated Int into the shared IntRef and shows it as a
 * percentage, so 42 is displayed as "42%".
 */
package app.navigation

import android.animation.ValueAnimator
import databinding.BoostBinding
import kotlin.jvm.internal.Ref

class BoostPercentListener(
    private val current: Ref.IntRef,
    private val binding: BoostBinding,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        current.element = animation.animatedValue as Int
        binding.percentText.text = "${current.element}%"
    }

}
