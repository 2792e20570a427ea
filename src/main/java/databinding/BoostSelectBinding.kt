/*
 * Holds the views of one screen as passed to its constructor: a speed card, an ad container, a
 * back icon, a content layout and two result texts, beside the status and title views; getRoot
 * returns the top ConstraintLayout.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** The views of navigation_boost_select.xml. */
class BoostSelectBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cdSpeed: MaterialCardView,
    @JvmField val flAd: FrameLayout,
    @JvmField val icPop: AppCompatImageView,
    @JvmField val llContent: LinearLayoutCompat,
    @JvmField val statusBar: View,
    @JvmField val tvTestDown: AppCompatTextView,
    @JvmField val tvTestUp: AppCompatTextView,
    @JvmField val viewTitle: View
) : ViewBinding {
    /**
     * A second name for icPop, the same view object.
     */
    @JvmField val backButton: AppCompatImageView = icPop

    override fun getRoot(): View = root
}
