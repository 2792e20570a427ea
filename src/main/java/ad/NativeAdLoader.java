/*
 * Loads a native ad for one bean and publishes that same bean through a lazily created
 * MutableLiveData after each callback event, so observers can refresh. load registers a loaded-ad
 * listener and an event listener on the builder, then builds and sends the request. release tears
 * down the current ad outside the callbacks. Both teardown paths destroy the held native ad, null
 * it, keep adBean.ad while reloading is set, and call expire.
 */
package ad;

import a5.c_2;
import a5.d_2;
import a5.e_2;
import a5.k_2;

import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import app.AppContextHolder;

import e6.n80;
import e6.o20;

import f5.c3_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listeners.NativeAdLoadedListener;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NativeAdLoader extends BaseAdLoader<m5.b_2> {
    public final AdBean<m5.b_2> adBean;
    /**
     * The factory wraps adBean in a new MutableLiveData. getBeanLiveData casts the holder's value to that
     * type.
     */
    public final Lazy beanLiveDataHolder;

    public NativeAdLoader(final AdBean<m5.b_2> adBean) {
        super(adBean);
        this.adBean = adBean;
        final class LiveDataFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new MutableLiveData<>(NativeAdLoader.this.adBean);
            }

            public LiveDataFactory() {
                super(0);
            }
        }
        beanLiveDataHolder = LazyKt.lazy(new LiveDataFactory());
    }

    @Override
    public final void load(final int retryCount) {
        if (!canShowAd()) {
            return;
        }
        holder.adState = 1;
        final d_2.a_2 builder = new d_2.a_2(AppContextHolder.context, this.adBean.adId);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        try {
            // A RemoteException here is logged, and the load continues without this listener.
            builder.b.g3(new o20(loadedListener));
        } catch (RemoteException e2) {
            n80.h("Failed to add google native ad listener", e2);
        }
        c_2 adListener = new c_2() {
            @Override
            public final void c(k_2 loadAdError) {
                NativeAdLoader.this.onLoadFailed(retryCount);
                // LiveData.setValue requires the main thread. release uses postValue instead,
                // which may be called from any thread.
                getBeanLiveData().setValue(adBean);
            }

            @Override
            public final void f() {
                // Reads the field into a local before destroying the ad, then nulls the field so
                // later reads see null rather than the destroyed ad.
                m5.b_2 nativeAd = NativeAdLoader.this.nativeAd;
                if (nativeAd != null) {
                    nativeAd.a();
                }
                NativeAdLoader loader = NativeAdLoader.this;
                loader.nativeAd = null;
                if (!loader.reloading) {
                    loader.adBean.ad = null;
                }
                loader.expire();
                getBeanLiveData().setValue(adBean);
                // Runs only after the bean is published, and passes this loader to OpenAdmob.load
                // with the arguments 0, 1 and null.
                OpenAdmob.load(NativeAdLoader.this, 0, 1, null);
            }

            @Override
            public final void x() {
                NativeAdLoader.this.recordClick();
                getBeanLiveData().setValue(adBean);
            }
        };
        try {
            // Handled like the listener above: the failure is logged and the request is still
            // sent.
            builder.b.C3(new c3_2(
                    adListener
            ));
        } catch (RemoteException remoteException) {
            n80.h("Failed to set AdListener.", remoteException);
        }
        builder.b(new m5.c_2.a_2().a());
        d_2 adLoader = builder.a();
        e_2.a_2 requestBuilder = new e_2.a_2();
        adLoader.a(new e_2(requestBuilder));
    }

    /**
     * Unlike the f callback, release does not call OpenAdmob.load, and it posts the bean
     * asynchronously.
     */
    public final void release() {
        m5.b_2 nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.a();
        }
        this.nativeAd = null;
        if (!reloading) {
            adBean.ad = null;
        }
        expire();
        getBeanLiveData().postValue(adBean);
    }

    public final MutableLiveData<AdBean<m5.b_2>> getBeanLiveData() {
        return (MutableLiveData) beanLiveDataHolder.getValue();
    }
}
