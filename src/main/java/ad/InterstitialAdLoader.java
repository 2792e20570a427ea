/*
 * Loads an interstitial ad for one bean and reports the result through the inherited failure and
 * success handlers.
 */
package ad;

import a5.e_2;
import a5.k_2;

import app.AppContextHolder;

public final class InterstitialAdLoader extends BaseAdLoader<i5.a_2> {
    public final AdBean<i5.a_2> adBean;

    public InterstitialAdLoader(AdBean<i5.a_2> adBean) {
        super(adBean);
        this.adBean = adBean;
    }

    @Override
    public final void load(final int retryCount) {
        // When canShowAd returns false, nothing is requested and adState keeps its previous value.
        if (!canShowAd()) {
            return;
        }
        holder.adState = 1;
        e_2.a_2 builder = new e_2.a_2();
        e_2 request = new e_2(builder);
        // retryCount is captured, so a failure passes the same attempt number to onLoadFailed. A
        // success casts the delivered object and stores it through setLoadedAd.
        i5.a_2.a(AppContextHolder.context, this.adBean.adId, request, new android.support.v4.media.b_2() {
            @Override
            public final void c(k_2 loadAdError) {
                InterstitialAdLoader.this.onLoadFailed(retryCount);
            }

            @Override
            public final void d(Object ad) {
                i5.a_2 interstitialAd = (i5.a_2) ad;
                InterstitialAdLoader.this.setLoadedAd(interstitialAd);
            }
        });
    }
}
