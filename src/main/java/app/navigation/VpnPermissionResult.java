package app.navigation;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VpnPermissionResult implements ActivityResultCallback {
    public final NavigationVFragment kotlinInstance;

    public VpnPermissionResult(NavigationVFragment argKotlinInstance) {
        super();
        this.kotlinInstance = argKotlinInstance;
    }

    @Override
    public final void onActivityResult(Object argA) {
        NavigationVFragment argKotlinInstance = this.kotlinInstance;
        androidx.activity.result.ActivityResult argResult = (androidx.activity.result.ActivityResult) argA;
        int requestCode = NavigationVFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(argKotlinInstance, "this$0");
        // The raw activity result is passed unchanged to a coroutine tied to this fragment.
        NavigationExtKt.resumeLaunch(argKotlinInstance, new VpnPermissionCoroutine(argResult, argKotlinInstance, null));
    }
}
