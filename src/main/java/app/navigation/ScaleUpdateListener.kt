/*
 * Scales a progress binding's view evenly, setting both axes to the animator's float, so 0.5
 * halves it around its pivot.
 */
package app.navigation

import android.animation.ValueAnimator
import app.databinding.ProgressBinding

class ScaleUpdateListener(
    private val binding: ProgressBinding
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        binding.scaleView.scaleY = scale
        binding.scaleView.scaleX = scale
    }
}
