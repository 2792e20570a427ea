/*
 * Reacts to each value emitted to it by drawing the boosting native ad into the boost speed
 * screen's flAd container, ignoring the value. It mirrors AdObserver but takes a BoostSpeedBinding
 * and reads AdSlots.boostingNativeLoader instead of the wifi loader.
 */
package app.navigation;

import android.widget.FrameLayout;

import ad.OpenAdmob;
import ad.AdSlots;
import ad.NativeAdLoader;
import androidx.lifecycle.Observer;
import com.zennora.manage.boost.navigation.NavigationBoostSpeed;
import databinding.BoostSpeedBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BoostAdObserver implements Observer {
    public final BoostSpeedBinding binding;

    public BoostAdObserver(BoostSpeedBinding boostSpeedBinding) {
        this.binding = boostSpeedBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        BoostSpeedBinding binding = this.binding;
        int defaultState = NavigationBoostSpeed.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_initFragment");
        NativeAdLoader loader = AdSlots.boostingNativeLoader;
        FrameLayout flAd = binding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // The loader is read from the static AdSlots field on each call, not captured at
        // construction, so a loader swapped there later is picked up by the next emission.
        OpenAdmob.showNative(loader, flAd, true, false, 4, null);
    }
}
