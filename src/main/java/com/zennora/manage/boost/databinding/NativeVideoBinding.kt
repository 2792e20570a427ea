package com.zennora.manage.boost.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
) : c2.a_2 {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NativeVideoBinding {
            val root = inflater.inflate(R.layout.native_video, parent, attachToParent) as NativeAdView
            return NativeVideoBinding(
                root,
                root.findViewById(R.id.cd_ad),
                root.findViewById(R.id.ic_logo),
                root.findViewById(R.id.tv_head),
                root.findViewById(R.id.tv_body),
                root.findViewById(R.id.ad_media),
                root.findViewById(R.id.bt_action),
                root.findViewById(R.id.tv_action),
            )
        }
    }
}
