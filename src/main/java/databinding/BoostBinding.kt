/*
 * Holds the views of one screen as passed to its constructor, so code can reach them without
 * lookups; getRoot returns the top ConstraintLayout.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of navigation_boost.xml. */
class BoostBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val flAd: FrameLayout,
    @JvmField val icAnim: AppCompatImageView,
    @JvmField val icPop: AppCompatImageView,
    @JvmField val statusBar: View,
    @JvmField val tvPercent: AppCompatTextView,
    @JvmField val viewTitle: View
) : ViewBinding {
    /**
     * percentText, rotateView and backButton are second names for tvPercent, icAnim and icPop: the
     * same objects, not new views.
     */
    @JvmField val percentText: AppCompatTextView = tvPercent
    @JvmField val rotateView: AppCompatImageView = icAnim
    @JvmField val backButton: AppCompatImageView = icPop

    override fun getRoot(): View = root
}
