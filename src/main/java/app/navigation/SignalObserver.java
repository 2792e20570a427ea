package app.navigation;

import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import com.zennora.manage.boost.navigation.NavigationSignal;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two roles. observerData must be a BaseBindingFragment when used as a result
 * callback, and a SignalBinding when used as an observer; the wrong pairing fails the cast.
 */
public final class SignalObserver implements ActivityResultCallback, Observer {
    public final Object observerData;

    public SignalObserver(Object argObserverData) {
        super();
        this.observerData = argObserverData;
    }

    @Override
    public final void onActivityResult(Object argA) {
        BaseBindingFragment argObserverData = (BaseBindingFragment) this.observerData;
        Boolean argIt = (Boolean) argA;
        Intrinsics.checkNotNullParameter(argObserverData, "this$0");
        // The granted flag is not read here.
        NavigationExtKt.resumeLaunch(argObserverData, new LocationPermissionCoroutine(argObserverData, null));
    }

    @Override
    public final void onChanged(Object argP) {
        databinding.SignalBinding argObserverData = (databinding.SignalBinding) this.observerData;
        ad.AdBean argAd = (ad.AdBean) argP;
        int dEFAULT_VALUE = NavigationSignal.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(argObserverData, "$this_initFragment");
        ad.NativeAdLoader doNativeLoader = ad.AdSlots.doNativeLoader;
        FrameLayout argFlAd = argObserverData.flAd;
        Intrinsics.checkNotNullExpressionValue(argFlAd, "flAd");
        // Any emission re-renders the native ad into flAd; the emitted bean itself is not read.
        ad.OpenAdmob.showNative(doNativeLoader, argFlAd, true, false, 4, null);
    }
}
