/*
 * Reacts to each value emitted to it by drawing the wifi native ad into the home screen's flAd
 * container; the emitted value itself is never read. The binding is fixed at construction, so one
 * observer always targets the same view tree.
 */
package app.navigation;

import android.widget.FrameLayout;

import ad.OpenAdmob;
import ad.AdSlots;
import ad.NativeAdLoader;
import androidx.lifecycle.Observer;
import databinding.HomeFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AdObserver implements Observer {
    public final HomeFragmentBinding binding;

    public AdObserver(HomeFragmentBinding homeFragmentBinding) {
        this.binding = homeFragmentBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragmentBinding binding = this.binding;
        int defaultState = NavigationWifiFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_initFragment");
        NativeAdLoader loader = AdSlots.wifiNativeLoader;
        FrameLayout flAd = binding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // This runs on every emission, so each change asks showNative again to fill flAd, using
        // whichever loader AdSlots.wifiNativeLoader holds at that moment.
        OpenAdmob.showNative(loader, flAd, true, false, 4, null);
    }
}
