/*
 * Applies a float animator's value as the rotation of a view inside one of two binding types,
 * chosen by mode.
 */
package app.navigation

import android.animation.ValueAnimator
import databinding.BoostSpeedBinding
import app.databinding.NavigationVBinding

// mode 0 rotates the boost-speed view, any other mode the rotation wrapper's view
class RotateUpdateListener(
    private val target: Any,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * target is cast according to mode, so a mismatched pair throws ClassCastException.
     * animatedValue must be a Float, as an ofFloat animator supplies.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val rotation = animation.animatedValue as Float
                (target as BoostSpeedBinding).rotateView.rotation = rotation
            }
            else -> {
                val rotation = animation.animatedValue as Float
                (target as NavigationVBinding).rotateView.rotation = rotation
            }
        }
    }
}
