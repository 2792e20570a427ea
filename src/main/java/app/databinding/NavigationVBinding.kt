package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of navigation_v.xml. */
class NavigationVBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val flAd: FrameLayout,
    @JvmField val icState: AppCompatImageView,
    @JvmField val tvState: AppCompatTextView
) : c2.a_2 {
    @JvmField val rotateView: AppCompatImageView = icState

    override fun getRoot(): View = root
}
