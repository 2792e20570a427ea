/*
 * Animator listener that passes each animated Float directly to progressView.setProgress.
 */
package app.navigation

import android.animation.ValueAnimator
import app.databinding.ProgressBinding

class ProgressUpdateListener(private val binding: ProgressBinding) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {

        binding.progressView.setProgress(animation.animatedValue as Float)
    }

}
