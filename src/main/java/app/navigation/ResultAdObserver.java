/*
 * Binds the shared renderer to resultNativeLoader and ProgressBinding's flAd, the same slot the
 * boost select screen renders.
 */
package app.navigation;

import ad.AdSlots;
import ad.NativeAdRenderer;
import app.databinding.ProgressBinding;

/** Puts the result native ad into the result screen's ad frame. */
public final class ResultAdObserver extends NativeAdRenderer {
    public ResultAdObserver(ProgressBinding binding) {
        super(AdSlots.resultNativeLoader, binding.flAd);
    }
}
