/*
 * Binds the shared renderer to vNativeLoader and NavigationVBinding's flAd, so each emission
 * refreshes the V tab's ad frame.
 */
package app.observer;

import ad.AdSlots;
import ad.NativeAdRenderer;
import app.databinding.NavigationVBinding;

/** Puts the V tab's native ad into its ad frame. */
public final class NativeAdObserver extends NativeAdRenderer {
    public NativeAdObserver(NavigationVBinding binding) {
        super(AdSlots.vNativeLoader, binding.flAd);
    }
}
