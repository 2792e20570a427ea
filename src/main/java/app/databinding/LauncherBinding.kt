/*
 * Holds this layout's views. percentText and indicatorContainer point at the same objects as
 * tvPercent and llAnim, and getRoot returns the first constructor argument.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of navigation_launcher.xml. */
class LauncherBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val llAnim: LinearLayoutCompat,
    @JvmField val tvPercent: AppCompatTextView
) : ViewBinding {
    @JvmField val percentText: AppCompatTextView = tvPercent
    @JvmField val indicatorContainer: LinearLayoutCompat = llAnim

    override fun getRoot(): View = root
}
