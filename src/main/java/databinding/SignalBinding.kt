/*
 * Holds the views of one screen as passed to its constructor: an info card, an ad container, a
 * back icon, nine texts and the status and title views; getRoot returns the top ConstraintLayout.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** The views of navigation_signal.xml. */
class SignalBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cdInfo: MaterialCardView,
    @JvmField val flAd: FrameLayout,
    @JvmField val icPop: AppCompatImageView,
    @JvmField val statusBar: View,
    @JvmField val tvChannel: AppCompatTextView,
    @JvmField val tvFrequency: AppCompatTextView,
    @JvmField val tvIp: AppCompatTextView,
    @JvmField val tvMac: AppCompatTextView,
    @JvmField val tvNet: AppCompatTextView,
    @JvmField val tvProgress: AppCompatTextView,
    @JvmField val tvRunning: AppCompatTextView,
    @JvmField val tvSignal: AppCompatTextView,
    @JvmField val tvSpeed: AppCompatTextView,
    @JvmField val viewTitle: View
) : ViewBinding {
    /**
     * The names from here on are second references to the constructor's views, not new views; text
     * set through either name shows in the same place. tvNet is the only text without a second
     * name.
     */
    @JvmField val percentText: AppCompatTextView = tvProgress
    @JvmField val signalLayout: MaterialCardView = cdInfo
    @JvmField val loadingView: AppCompatTextView = tvRunning
    @JvmField val dbmText: AppCompatTextView = tvSignal
    @JvmField val mbpsText: AppCompatTextView = tvSpeed
    @JvmField val ipText: AppCompatTextView = tvIp
    @JvmField val macText: AppCompatTextView = tvMac
    @JvmField val frequencyText: AppCompatTextView = tvFrequency
    /**
     * deviceCountText is the tvChannel view, so whatever is written there appears where the layout
     * puts the channel text.
     */
    @JvmField val deviceCountText: AppCompatTextView = tvChannel
    @JvmField val backButton: AppCompatImageView = icPop

    override fun getRoot(): View = root
}
