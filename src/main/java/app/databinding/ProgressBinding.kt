/*
 * Holds the result layout's views: five feature cards, the ad frame ResultAdObserver fills, the
 * motion layout and the title views. scaleView, progressView and backButton are second names for
 * icLogo, motionResult and icPop, set once from the same objects. root and layoutRoot are separate
 * constructor arguments, so they need not be the same view.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** The views of navigation_result.xml. */
class ProgressBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cdBooster: MaterialCardView,
    @JvmField val cdRouter: MaterialCardView,
    @JvmField val cdSignal: MaterialCardView,
    @JvmField val cdSpeed: MaterialCardView,
    @JvmField val cdVpn: MaterialCardView,
    @JvmField val layoutRoot: ConstraintLayout,
    @JvmField val ctMain: View,
    @JvmField val flAd: FrameLayout,
    @JvmField val icLogo: AppCompatImageView,
    @JvmField val icPop: AppCompatImageView,
    @JvmField val motionResult: MotionLayout,
    @JvmField val statusBar: View,
    @JvmField val tvName: AppCompatTextView,
    @JvmField val tvResult: AppCompatTextView,
    @JvmField val viewTitle: View
) : ViewBinding {
    @JvmField val scaleView: AppCompatImageView = icLogo
    @JvmField val progressView: MotionLayout = motionResult
    @JvmField val backButton: AppCompatImageView = icPop

    /**
     * Returns root, not layoutRoot.
     */
    override fun getRoot(): View = root
}
