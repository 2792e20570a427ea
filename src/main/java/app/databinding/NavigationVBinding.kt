/*
 * Holds the V tab's views. rotateView is the same object as icState, and flAd is the frame
 * NativeAdObserver fills with the vNativeLoader ad.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of navigation_v.xml. */
class NavigationVBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val flAd: FrameLayout,
    @JvmField val icState: AppCompatImageView,
    @JvmField val tvState: AppCompatTextView
) : ViewBinding {
    @JvmField val rotateView: AppCompatImageView = icState

    override fun getRoot(): View = root
}
