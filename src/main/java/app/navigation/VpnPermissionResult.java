/*
 * Receives the VPN consent screen's ActivityResult for NavigationVFragment and passes it on
 * unexamined to VpnPermissionCoroutine, launched through resumeLaunch.
 */
package app.navigation;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VpnPermissionResult implements ActivityResultCallback {
    public final NavigationVFragment fragment;

    public VpnPermissionResult(NavigationVFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        NavigationVFragment fragment = this.fragment;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        int requestCode = NavigationVFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Accepted and refused consent both reach the coroutine; this callback does not branch on
        // the result code.
        NavigationExtKt.resumeLaunch(fragment, new VpnPermissionCoroutine(activityResult, fragment, null));
    }
}
