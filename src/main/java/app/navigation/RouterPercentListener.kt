/*
 * Animator listener that writes each animated Int into router.progress and then reads it back for
 * the label, so 60 is displayed as "60%".
 */
package app.navigation

import android.animation.ValueAnimator
import app.databinding.FragmentVersionBinding
import com.zennora.manage.boost.navigation.NavigationRouter

class RouterPercentListener(
    private val router: NavigationRouter,
    private val binding: FragmentVersionBinding,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        router.progress = animation.animatedValue as Int
        binding.percentText.text = "${router.progress}%"
    }
}
