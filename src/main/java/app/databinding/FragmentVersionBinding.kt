/*
 * Holds this layout's views for Kotlin and Java callers. percentText and backButton are second
 * names for tvPercent and icPop, set once from the same objects, so either name reaches the same
 * view.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zennora.manage.boost.widget.WaveAnimView

/** The views of navigation_router.xml. */
class FragmentVersionBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val flAd: FrameLayout,
    @JvmField val icAnim: WaveAnimView,
    @JvmField val icPop: AppCompatImageView,
    @JvmField val statusBar: View,
    @JvmField val tvPercent: AppCompatTextView,
    @JvmField val viewTitle: View
) : ViewBinding {
    @JvmField val percentText: AppCompatTextView = tvPercent
    @JvmField val backButton: AppCompatImageView = icPop

    override fun getRoot(): View = root
}
