/*
 * Animator listener that treats each animated Int as an index and marks that child of
 * indicatorContainer as selected; children selected earlier are never cleared here.
 */
package app.navigation

import android.animation.ValueAnimator
import app.databinding.LauncherBinding
import kotlin.jvm.internal.Ref

class LauncherSelectListener(
    private val currentPosition: Ref.IntRef,
    private val binding: LauncherBinding,
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        currentPosition.element = animation.animatedValue as Int
        // The animated values must stay within 0 until childCount, because getChildAt returns null
        // outside that range.
        val imageView = binding.indicatorContainer.getChildAt(currentPosition.element)
        if (!imageView.isSelected) {
            imageView.isSelected = true
        }
    }
}
