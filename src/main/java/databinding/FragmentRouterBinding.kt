/*
 * Holds the views of one screen as passed to its constructor: a bottom navigation bar, a version
 * icon and the status and title views; bottomNavigation is bottomBt under a second name, and
 * getRoot returns the top ConstraintLayout.
 */
package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The views of navigation_home.xml. */
class FragmentRouterBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val bottomBt: BottomNavigationView,
    @JvmField val icVersion: AppCompatImageView,
    @JvmField val statusBar: View,
    @JvmField val viewTitle: View
) : ViewBinding {
    @JvmField val bottomNavigation: BottomNavigationView = bottomBt

    override fun getRoot(): View = root
}
