package app.navigation

import android.animation.ValueAnimator
import app.databinding.LauncherBinding2
import kotlin.jvm.internal.Ref

class LauncherPercentListener(
    private val currentPercent: Ref.IntRef,
    private val binding: LauncherBinding2,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Int animator required; the shared IntRef keeps the last value, e.g. 75 shows "75%".
        currentPercent.element = animation.animatedValue as Int
        binding.percentText.text = "${currentPercent.element}%"
    }
}
