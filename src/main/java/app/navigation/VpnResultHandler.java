package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class VpnResultHandler implements androidx.activity.result.b_2 {
    public final BaseBindingFragment kotlinInstance;

    public VpnResultHandler(BaseBindingFragment argKotlinInstance) {
        super();
        this.kotlinInstance = argKotlinInstance;
    }

    @Override
    public final void a(Object argA) {
        BaseBindingFragment argKotlinInstance = this.kotlinInstance;
        androidx.activity.result.ActivityResult argResult = (androidx.activity.result.ActivityResult) argA;
        Intrinsics.checkNotNullParameter(argKotlinInstance, "this$0");
        // The result value is not read; only whether GPS is on decides the path.
        if (argKotlinInstance.isGpsEnabled()) {
            argKotlinInstance.requestLocationAccess(BaseBindingFragment.pendingCallback);
        } else {
            // Without GPS the stored callback is dropped, so it cannot fire on a later grant.
            BaseBindingFragment.pendingCallback = null;
        }
    }
}
