/*
 * Manages one ad slot's lifecycle around a shared AdBean. It caches a loaded ad, expires it after
 * 50 minutes, and gates loading on daily show and click counters kept in Prefs. Full-screen ads
 * are shown through show() and native ads are drawn into a container by renderNative(). Both feed
 * recordShow/recordClick, which move the counters and the slot state. listenResult lets a screen
 * wait for a load outcome. Every instance registers its holder in BeanListHolder so the midnight
 * counter reset and the expiry check can reach every slot.
 */
package ad

import a5.j_2
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.settings.Prefs
import app.settings.showDis
import com.zennora.manage.boost.R
import com.zennora.manage.boost.databinding.NativeNormalBinding
import com.zennora.manage.boost.databinding.NativeVideoBinding
import e6.l20
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m5.b_2

/**
 * holder.adState is written as 2 on load, 3 on failure, 4 on expiry and 5 once shown; 1 is only
 * read here, never set.
 */
abstract class OpenAdmob<T>(@JvmField val holder: AdBean<T>) {

    init {
        // 初始化时将自己加入全局列表，供定时检查过期
        if (!BeanListHolder.getBeanList().contains(holder)) {
            BeanListHolder.getBeanList().add(holder)
        }

        // 30 秒检查一次广告缓存是否过期（超时 50 分钟）
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            while (isActive) {
                delay(30_000L)
                val now = System.currentTimeMillis()
                for (bean in BeanListHolder.getBeanList()) {
                    // 50 * 60 * 1000 = 3,000,000 ms, so an ad loaded at t is dropped by the first
                    // check at or after t + 3,000,000. Each loader expires its own bean only, so
                    // the nativeAd it clears is the one that bean's ad came to.
                    if (bean === holder && bean.ad != null && now - bean.loadTime >= 50 * 60 * 1000L) {
                        bean.ad = null
                        nativeAd = null
                        bean.adState = 4
                    }
                }
            }
        }
    }

    @JvmField var reloading = false
    /**
     * Once set, renderNative returns early on every later call until the expiry loop clears it.
     */
    @JvmField var nativeAd: b_2? = null

    // 全局展示/点击计数的 key
    private val totalShowKey = "allShowCount"
    private val totalClickKey = "allClickCount"
    // 当前广告单元的展示/点击计数 key（从 holder.adName 拼接）
    private val showedKey = holder.adName + ".adShowed"
    /**
     * Counters are keyed by adName, so holders sharing a name also share their per-unit limits.
     */
    private val clickedKey = holder.adName + ".adClicked"

    /** 判断该广告位当前是否可展示 */
    fun canShowAd(): Boolean {
        if (holder.isDisabled && !showDis) return false

        // 正在加载或已加载等待展示时，不重复触发
        if (holder.adState == 1
            || holder.adState == 2
            || holder.ad != null) return false

        val current = System.currentTimeMillis()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Reads the stored refresh time through the first entry of AdSlots.adTimeDelegates.
        // Comparing formatted dates means 23:59 one day and 00:01 the next differ even though they
        // are two minutes apart.
        val cacheDay = format.format(AdSlots.adRefreshSetting.getValue(null, AdSlots.adTimeDelegates[0]))
        val currentDay = format.format(current)

        // 跨天则重置所有计数
        if (cacheDay != currentDay) {
            AdSlots.adRefreshSetting.setValue(AdSlots.adTimeDelegates[0], current)
            Prefs.setV(totalShowKey, 0)
            Prefs.setV(totalClickKey, 0)
            for (bean in BeanListHolder.getBeanList()) {
                Prefs.setV(bean.adName + ".adShowed", 0)
                Prefs.setV(bean.adName + ".adClicked", 0)
            }
            // On a new day it returns true without checking any limit, because every counter has
            // just been zeroed.
            return true
        }

        val clicked: Int = Prefs.getV(clickedKey, 0)
        val showed: Int = Prefs.getV(showedKey, 0)
        val totalShow: Int = Prefs.getV(totalShowKey, 0)
        val totalClick: Int = Prefs.getV(totalClickKey, 0)

        // 全局上限未超，且当前单元的点击/展示次数未超限
        val can = totalShow < AdSlots.loadLimit
                && totalClick < AdSlots.retryLimit
                && clicked < holder.clickCount
                && showed < holder.showCount

        // A refusal goes through onLoadFailed(0): state becomes 3 and the ad is cleared with no
        // retry, so a pending listenResult delivers null.
        if (!can) onLoadFailed(0)
        return can
    }

    /** 标记广告已过期，清空缓存 */
    fun expire() {
        holder.adState = 4
        holder.ad = null
    }

    /** 按给定次数重新加载广告 */
    abstract fun retryLoad(count: Int = holder.reloadCount)

    /** 加载失败：根据 reloadCount 决定是否重试 */
    fun onLoadFailed(reloadCount: Int) {
        // The state is set to 3 before retryLoad runs, so a retry implementation may overwrite it.
        holder.adState = 3
        if (reloadCount > 0) retryLoad(reloadCount) else holder.ad = null
    }

    /** 加载成功，缓存广告对象 */
    @Synchronized
    fun setLoadedAd(ad: T?) {
        // The load time is stamped in the same synchronized step that stores the ad, and the
        // expiry loop measures its 50 minutes from it.
        holder.loadTime = System.currentTimeMillis()
        holder.ad = ad
        holder.adState = 2
    }

    /**
     * 展示全屏广告
     * @param action 广告关闭或展示不可用时的回调
     */
    fun show(activity: Activity, action: (() -> Any?)?) {
        if (holder.isDisabled && !showDis) {
            action?.invoke()
            return
        }
        // The flag stays true while a full-screen ad is up and is cleared on every path that ends
        // it: no ad, the C or z callback, or an exception.
        AdSlots.isAdEnabled = true

        if (holder.ad == null) {
            action?.invoke()
            AdSlots.isAdEnabled = false
            return
        }

        try {
            // A holder.ad of another type throws here and lands in the catch, which expires the
            // slot and still runs action.
            val ca = holder.ad as i5.a_2
            ca.b(object : j_2() {
                override fun C(re: a5.a_2?) {
                    expire()
                    AdSlots.lastAdTime = 0L
                    action?.invoke()        // 失败时直接走回调
                    AdSlots.isAdEnabled = false
                }
                override fun z() {
                    expire()
                    AdSlots.lastAdTime = 0L
                    action?.invoke()
                    AdSlots.isAdEnabled = false
                }
                override fun D() { recordShow() }
                override fun x() { recordClick() }
            })
            // Only D and x update the counters; C and z both expire the slot and reset
            // AdSlots.lastAdTime to 0 before handing back to action.
            ca.d(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            expire()
            action?.invoke()
            AdSlots.isAdEnabled = false
        }
    }

    fun renderNative(
        adContainer: ViewGroup,
        reloading: Boolean = true,
        largeAd: Boolean = false,
    ) {
        // Stored before the early returns, so it reflects the latest call even when nothing is
        // drawn.
        this.reloading = reloading

        // 已有渲染广告，重复调用直接忽略
        if (reloading) {
            if (nativeAd != null && holder.ad != null) return
        }
        if (nativeAd != null) return
        if (holder.ad != null && nativeAd == null) {
            nativeAd = holder.ad as b_2
        }
        // If a shown ad (state 5) is cached with nativeAd set, nothing is redrawn. The placeholder
        // is used only when there is no ad object at all.
        if (nativeAd == null || holder.adState == 5) {
            // 没有广告对象时，在容器内放一个占位图
            if (nativeAd == null) {
                AppCompatImageView(adContainer.context, null).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    setImageResource(if (largeAd) R.mipmap.ic_native_big else R.mipmap.ic_native_small)
                    adContainer.removeAllViews()
                    adContainer.addView(this)
                }
            }
            return
        }

        val ad = nativeAd!!
        // The large layout adds a media view and disables it along with the text views, leaving
        // only btAction clickable.
        if (largeAd) {
            val binding =
                NativeVideoBinding.inflate(LayoutInflater.from(adContainer.context), adContainer, false)
            binding.icLogo.setImageDrawable(ad.e()?.let { (it as l20).b })
            binding.tvHead.text = ad.d() ?: ""
            binding.tvBody.text = ad.b() ?: ""
            ad.f()?.let { binding.adMedia.setMediaContent(it) }
            binding.root.run {
                iconView = binding.icLogo
                headlineView = binding.tvHead
                bodyView = binding.tvBody
                mediaView = binding.adMedia
                callToActionView = binding.btAction
                binding.tvAction.text = ad.c()
                setNativeAd(ad)
            }
            adContainer.removeAllViews()
            adContainer.addView(binding.root)
            // 禁用除操作按钮外各视图的点击事件
            with(binding) {
                listOf(adMedia, icLogo, tvHead, cdAD, tvBody).forEach {
                    it.setOnClickListener(NoOpClickListener.INSTANCE)
                    it.isEnabled = false
                }
            }
        } else {

            val binding =
                NativeNormalBinding.inflate(LayoutInflater.from(adContainer.context), adContainer, false)

            binding.icLogo.setImageDrawable(ad.e()?.let { (it as l20).b })
            binding.tvHead.text = ad.d() ?: ""
            binding.tvBody.text = ad.b() ?: ""
            binding.root.run {
                iconView = binding.icLogo
                headlineView = binding.tvHead
                bodyView = binding.tvBody
                callToActionView = binding.btAction
                binding.tvAction.text = ad.c()
                setNativeAd(ad)
            }
            adContainer.removeAllViews()
            adContainer.addView(binding.root)
            // 禁用除操作按钮外各视图的点击事件
            with(binding) {
                listOf(icLogo, tvHead, cdAD, tvBody).forEach {
                    it.setOnClickListener(NoOpClickListener.INSTANCE)
                    it.isEnabled = false
                }
            }
        }

        // 全局展示计数
        recordShow()

        if (reloading) {
            // 展示后清空缓存，清除对广告的引用，并重新加载，下一次可以直接使用
            holder.ad = null
            retryLoad()
        }
    }

    fun listenResult(lifecycleOwner: LifecycleOwner, action: suspend (T?) -> Unit): Job {

        return lifecycleOwner.lifecycleScope.launch {
            // It waits 4 s first, then polls every 200 ms. A load seen at the first poll reaches
            // action after about 6.2 s, because of the extra 2 s delay.
            delay(4000)
            while (isActive) {
                delay(200)
                if (holder.ad != null && holder.adState != 5) {
                    delay(2_000L)
                    // 切到主线程更新 UI
                    withContext(Dispatchers.Main) {
                        // holder.ad is read again after the 2 s wait, so action gets whatever is
                        // cached at that moment.
                        action(holder.ad)
                        // Cancelling the withContext scope makes withContext throw a
                        // CancellationException, which ends the polling loop after one delivery.
                        // The lifecycleScope also stops it when the owner is destroyed.
                        cancel()
                    }

                } else if (holder.adState == 3) {
                    delay(2_000L)
                    withContext(Dispatchers.Main) {
                        action(null)
                        cancel()
                    }
                }
            }
        }

    }

    fun recordShow() {
        // This is a read-then-write with no locking, so concurrent calls can lose an increment.
        Prefs.setV(showedKey, (Prefs.getV(showedKey, 0) as Int) + 1)
        Prefs.setV(totalShowKey, (Prefs.getV(totalShowKey, 0) as Int) + 1)
        holder.adState = 5
    }

    fun recordClick() {
        Prefs.setV(clickedKey, (Prefs.getV(clickedKey, 0) as Int) + 1)
        Prefs.setV(totalClickKey, (Prefs.getV(totalClickKey, 0) as Int) + 1)
    }

    // The forms Java calls: each bit of mask marks an argument left at its default.
    companion object {
        @JvmStatic
        fun load(loader: OpenAdmob<*>, count: Int, mask: Int, marker: Any?) =
            loader.retryLoad(if (mask and 1 != 0) loader.holder.reloadCount else count)

        @JvmStatic
        fun showNative(
            loader: OpenAdmob<*>, adContainer: ViewGroup, reloading: Boolean, largeAd: Boolean, mask: Int, marker: Any?
        ) = loader.renderNative(adContainer, reloading || mask and 2 != 0, largeAd && mask and 4 == 0)
    }
}
