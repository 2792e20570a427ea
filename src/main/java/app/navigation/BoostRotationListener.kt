/*
 * Animator listener that applies each animated Float, in degrees, as the rotation of the binding's
 * rotateView.
 */
package app.navigation

import android.animation.ValueAnimator
import databinding.BoostBinding

class BoostRotationListener(private val binding: BoostBinding) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val rotation = animation.animatedValue as Float
        binding.rotateView.rotation = rotation
    }
}
