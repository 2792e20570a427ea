/*
 * Binds the shared renderer to resultNativeLoader and this screen's flAd, the same slot
 * ResultAdObserver renders on the result screen.
 */
package adrender;

import ad.AdSlots;
import ad.NativeAdRenderer;
import databinding.BoostSelectBinding;

/** Puts the result native ad into the boost select screen's ad frame. */
public final class SelectNativeAdObserver extends NativeAdRenderer {
    public SelectNativeAdObserver(BoostSelectBinding binding) {
        super(AdSlots.resultNativeLoader, binding.flAd);
    }
}
