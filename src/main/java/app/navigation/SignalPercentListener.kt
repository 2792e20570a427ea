/*
 * Animator listener that stores each animated Int in the shared IntRef and displays it with a
 * percent sign, so 30 is displayed as "30%".
 */
package app.navigation

import android.animation.ValueAnimator
import databinding.SignalBinding
import kotlin.jvm.internal.Ref

class SignalPercentListener(
    private val currentProgress: Ref.IntRef,
    private val binding: SignalBinding,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        currentProgress.element = animation.animatedValue as Int
        binding.percentText.text = "${currentProgress.element}%"
    }
}
