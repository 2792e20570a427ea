/*
 * On every animation frame, writes the animator's current Int into the Wi-Fi tab's percent text
 * and progress bar.
 */
package app.navigation

import android.animation.ValueAnimator
import databinding.HomeFragmentBinding

/**
 * Holds only the fragment, so it always reads whichever binding the fragment has when a frame
 * arrives.
 */
class HomeProgressUpdateListener(
    private val fragment: NavigationWifiFragment
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The binding is read again every frame; text and indicator always show the same Int.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must hold int values, or this cast throws ClassCastException. For example,
        // a value of 42 shows "42%" and sets progress to 42.
        val current = animation.animatedValue as Int
        val fragmentBinding = fragment.getBinding() as HomeFragmentBinding
        fragmentBinding.tvProgress.text = "$current%"
        fragmentBinding.progress.progress = current
    }
}
