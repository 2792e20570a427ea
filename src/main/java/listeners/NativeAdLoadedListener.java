/*
 * Passes a loaded ad to its NativeAdLoader: the ad is stored first, then published.
 */
package listeners;

import ad.NativeAdLoader;

/** Keeps a native slot's loaded ad and tells the slot's observers. */
public final class NativeAdLoadedListener implements m5.b_2.LoadedListener {
    private final NativeAdLoader loader;

    public NativeAdLoadedListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a(m5.b_2 ad) {
        loader.setLoadedAd(ad);
        // Stored first, so whatever reacts to the published adBean finds the new ad in the loader.
        loader.getBeanLiveData().setValue(loader.adBean);
    }
}
