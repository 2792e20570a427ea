package app.navigation;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VpnResultHandler implements ActivityResultCallback {
    public final BaseBindingFragment kotlinInstance;

    public VpnResultHandler(BaseBindingFragment argKotlinInstance) {
        super();
        this.kotlinInstance = argKotlinInstance;
    }

    @Override
    public final void onActivityResult(Object argA) {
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
