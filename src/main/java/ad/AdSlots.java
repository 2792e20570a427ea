/*
 * Holds process-wide ad settings and one loader per named slot as static fields: six native
 * loaders and six interstitial loaders. Java runs the static block before the loader fields below
 * it, so the limits and the setting exist before any loader is built. Each loader wraps a new
 * AdBean whose defaults come from its mask.
 */
package ad;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.settings.SettingDelegate;

public final class AdSlots {
    public static final KProperty<Object>[] adTimeDelegates;
    public static int loadLimit;
    public static int retryLimit;
    public static long lastAdTime;
    public static final SettingDelegate adRefreshSetting;

    static {
        // The descriptor getAdTime()J names a getter that returns a long. The reference becomes
        // the single KProperty in adTimeDelegates.
        MutablePropertyReference0Impl adTimeReference = new MutablePropertyReference0Impl(AdSlots.class, "adTime", "getAdTime()J", 0);
        adTimeDelegates = new KProperty[]{Reflection.mutableProperty0(adTimeReference)};
        loadLimit = 50;
        retryLimit = 5;
        adRefreshSetting = new SettingDelegate<>("adRefresh", 0L);
    }

    /**
     * Mask 508 gives each native bean 3 clicks, 15 shows, state 4 and isDisabled false.
     */
    public static final NativeAdLoader wifiNativeLoader = new NativeAdLoader(new AdBean<>("wifiNative", false, 508));
    public static final NativeAdLoader vNativeLoader = new NativeAdLoader(new AdBean<>("vNative", false, 508));
    public static final NativeAdLoader doNativeLoader = new NativeAdLoader(new AdBean<>("doNative", false, 508));
    public static final NativeAdLoader resultNativeLoader = new NativeAdLoader(new AdBean<>("resultNative", false, 508));
    public static final NativeAdLoader failedNativeLoader = new NativeAdLoader(new AdBean<>("failedNative", false, 508));
    public static final NativeAdLoader boostingNativeLoader = new NativeAdLoader(new AdBean<>("boostingNative", false, 508));

    public static final InterstitialAdLoader doInterLoader = new InterstitialAdLoader(new AdBean<>("doInter", false, 508));
    public static final InterstitialAdLoader failedInterLoader = new InterstitialAdLoader(new AdBean<>("failedInter", false, 508));
    public static final InterstitialAdLoader resultInterLoader = new InterstitialAdLoader(new AdBean<>("resultInter", false, 508));
    public static final InterstitialAdLoader launchInterLoader = new InterstitialAdLoader(new AdBean<>("launchInter", false, 508));
    /**
     * Mask 252 keeps the passed true, so bInter and eInter start disabled, unlike the other four
     * interstitial beans.
     */
    public static final InterstitialAdLoader bInterLoader = new InterstitialAdLoader(new AdBean<>("bInter", true, 252));
    public static final InterstitialAdLoader eInterLoader = new InterstitialAdLoader(new AdBean<>("eInter", true, 252));

    public static boolean isAdEnabled;
}
