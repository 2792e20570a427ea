package com.zennora.manage.boost.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.card.MaterialCardView
import com.zennora.manage.boost.R
import m5.NativeAdView

/** The views of native_normal.xml. */
class NativeNormalBinding(
    @JvmField val root: NativeAdView,
    @JvmField val cdAD: MaterialCardView,
    @JvmField val icLogo: AppCompatImageView,
    @JvmField val tvHead: AppCompatTextView,
    @JvmField val tvBody: AppCompatTextView,
    @JvmField val btAction: MaterialCardView,
    @JvmField val tvAction: AppCompatTextView
) : c2.a_2 {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NativeNormalBinding {
            val root = inflater.inflate(R.layout.native_normal, parent, attachToParent) as NativeAdView
            return NativeNormalBinding(
                root,
                root.findViewById(R.id.cd_ad),
                root.findViewById(R.id.ic_logo),
                root.findViewById(R.id.tv_head),
                root.findViewById(R.id.tv_body),
                root.findViewById(R.id.bt_action),
                root.findViewById(R.id.tv_action),
            )
        }
    }
}
