/*
 * Passes the shared doNativeLoader slot and the speed test layout's flAd frame to the
 * NativeAdRenderer base, as the boost screen does.
 */
package navigation;

import ad.AdSlots;
import ad.NativeAdRenderer;
import databinding.SpeedTestBinding;

/** Puts the native ad into the speed test screen's ad frame. */
public final class SpeedTestAdObserver extends NativeAdRenderer {
    public SpeedTestAdObserver(SpeedTestBinding binding) {
        super(AdSlots.doNativeLoader, binding.flAd);
    }
}
