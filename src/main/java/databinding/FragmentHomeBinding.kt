/*
 * Holds the views of one screen as passed to its constructor: an ad container, a back icon, a
 * title text and the status and title views; backButton is icPop under a second name, and getRoot
 * returns the top ConstraintLayout.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of navigation_failed.xml. */
class FragmentHomeBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val flAd: FrameLayout,
    @JvmField val icPop: AppCompatImageView,
    @JvmField val statusBar: View,
    @JvmField val tvTitle: AppCompatTextView,
    @JvmField val viewTitle: View
) : ViewBinding {
    @JvmField val backButton: AppCompatImageView = icPop

    override fun getRoot(): View = root
}
