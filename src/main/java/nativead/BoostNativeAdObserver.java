/*
 * Ties the shared doNativeLoader slot to the boost layout's flAd frame by passing both to the
 * NativeAdRenderer base.
 */
package nativead;

import ad.AdSlots;
import ad.NativeAdRenderer;
import databinding.BoostBinding;

/** Puts the native ad into the boost screen's ad frame. */
public final class BoostNativeAdObserver extends NativeAdRenderer {
    public BoostNativeAdObserver(BoostBinding binding) {
        super(AdSlots.doNativeLoader, binding.flAd);
    }
}
