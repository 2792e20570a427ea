/*
 * Animator listener that stores each animated Int in the shared IntRef, so the caller can read the
 * latest value, and shows it as text, 75 as "75%".
 */
package app.navigation

import android.animation.ValueAnimator
import app.databinding.LauncherBinding
import kotlin.jvm.internal.Ref

class LauncherPercentListener(
    private val currentPercent: Ref.IntRef,
    private val binding: LauncherBinding,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        currentPercent.element = animation.animatedValue as Int
        binding.percentText.text = "${currentPercent.element}%"
    }
}
