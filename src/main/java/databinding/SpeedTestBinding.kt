/*
 * Holds the views of one screen as passed to its constructor: a SpeedAnimView, two message
 * layouts, download, upload and ping texts, a card, an ad container, a back icon and the status
 * and title views; getRoot returns the top ConstraintLayout.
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
import com.zennora.manage.boost.widget.SpeedAnimView

/** The views of navigation_speed_test.xml. */
class SpeedTestBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cdBooster: MaterialCardView,
    @JvmField val flAd: FrameLayout,
    @JvmField val icPop: AppCompatImageView,
    @JvmField val llMsg: LinearLayoutCompat,
    @JvmField val llMsgTitle: LinearLayoutCompat,
    @JvmField val speedAnim: SpeedAnimView,
    @JvmField val statusBar: View,
    @JvmField val tvDown: AppCompatTextView,
    @JvmField val tvPing: AppCompatTextView,
    @JvmField val tvUp: AppCompatTextView,
    @JvmField val viewTitle: View
) : ViewBinding {
    /**
     * Second names for the same objects: progressView is the speedAnim view and doneButton is the
     * cdBooster card. Unlike its sibling bindings, icPop gets no backButton name here.
     */
    @JvmField val progressView: SpeedAnimView = speedAnim
    @JvmField val resultContainer: LinearLayoutCompat = llMsg
    @JvmField val resultHeader: LinearLayoutCompat = llMsgTitle
    @JvmField val downloadText: AppCompatTextView = tvDown
    @JvmField val uploadText: AppCompatTextView = tvUp
    @JvmField val pingText: AppCompatTextView = tvPing
    @JvmField val doneButton: MaterialCardView = cdBooster

    override fun getRoot(): View = root
}
