/*
 * Builds typed references to the native_video layout's views, including the ad_media view that the
 * normal layout lacks. inflate inflates the layout, casts its root to NativeAdView and looks up
 * each child id with requireViewById. A missing id throws IllegalArgumentException during inflate
 * rather than leaving a null for later. @JvmField on root keeps Kotlin from generating a getter
 * that would clash with getRoot.
 */
package com.zennora.manage.boost.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.zennora.manage.boost.R
import m5.MediaView
import m5.NativeAdView

/** The views of native_video.xml. */
class NativeVideoBinding(
    @JvmField val root: NativeAdView,
    @JvmField val cdAD: MaterialCardView,
    @JvmField val icLogo: AppCompatImageView,
    @JvmField val tvHead: AppCompatTextView,
    @JvmField val tvBody: AppCompatTextView,
    @JvmField val adMedia: MediaView,
    @JvmField val btAction: MaterialCardView,
    @JvmField val tvAction: AppCompatTextView
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NativeVideoBinding {
            val root = inflater.inflate(R.layout.native_video, parent, attachToParent) as NativeAdView
            // Arguments must follow the constructor's order: cd_ad, ic_logo, tv_head, tv_body,
            // ad_media, bt_action, tv_action.
            return NativeVideoBinding(
                root,
                ViewCompat.requireViewById(root, R.id.cd_ad),
                ViewCompat.requireViewById(root, R.id.ic_logo),
                ViewCompat.requireViewById(root, R.id.tv_head),
                ViewCompat.requireViewById(root, R.id.tv_body),
                ViewCompat.requireViewById(root, R.id.ad_media),
                ViewCompat.requireViewById(root, R.id.bt_action),
                ViewCompat.requireViewById(root, R.id.tv_action),
            )
        }
    }
}
