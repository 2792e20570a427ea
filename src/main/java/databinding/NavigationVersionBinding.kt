/*
 * Holds the views of one screen as passed to its constructor: a back icon, three row layouts, a
 * version text and the status and title views. It adds no second names, and getRoot returns the
 * top ConstraintLayout.
 */
package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of navigation_version.xml. */
class NavigationVersionBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val icPop: AppCompatImageView,
    @JvmField val llPrivacy: LinearLayoutCompat,
    @JvmField val llRate: LinearLayoutCompat,
    @JvmField val llShare: LinearLayoutCompat,
    @JvmField val statusBar: View,
    @JvmField val tvVersion: AppCompatTextView,
    @JvmField val viewTitle: View
) : ViewBinding {

    override fun getRoot(): View = root
}
