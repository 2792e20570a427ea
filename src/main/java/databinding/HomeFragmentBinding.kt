/*
 * Holds the views of one screen as passed to its constructor: five cards, an ad container, a
 * circular progress indicator and six texts, with no status or title view; getRoot returns the top
 * ConstraintLayout.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The views of navigation_wifi.xml. */
class HomeFragmentBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cdBooster: MaterialCardView,
    @JvmField val cdRouter: MaterialCardView,
    @JvmField val cdSignal: MaterialCardView,
    @JvmField val cdSpeedTest: MaterialCardView,
    @JvmField val cdVpn: MaterialCardView,
    @JvmField val flAd: FrameLayout,
    @JvmField val progress: CircularProgressIndicator,
    @JvmField val tvNetName: AppCompatTextView,
    @JvmField val tvNetType: AppCompatTextView,
    @JvmField val tvProgress: AppCompatTextView,
    @JvmField val tvTestDown: AppCompatTextView,
    @JvmField val tvTestUp: AppCompatTextView
) : ViewBinding {
    /**
     * The second names cross the originals: tvStatus is the tvNetType view and tvDetail is the
     * tvNetName view, so text set through either name shows in the same place.
     */
    @JvmField val tvStatus: AppCompatTextView = tvNetType
    @JvmField val tvDetail: AppCompatTextView = tvNetName
    /**
     * firstSpeedText is tvTestDown and secondSpeedText is tvTestUp.
     */
    @JvmField val firstSpeedText: AppCompatTextView = tvTestDown
    @JvmField val secondSpeedText: AppCompatTextView = tvTestUp

    override fun getRoot(): View = root
}
