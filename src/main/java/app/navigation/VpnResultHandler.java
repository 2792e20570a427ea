/*
 * Handles the return from an activity started for a result by re-reading isGpsEnabled instead of
 * the ActivityResult.
 */
package app.navigation;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class VpnResultHandler implements ActivityResultCallback {
    public final BaseBindingFragment fragment;

    public VpnResultHandler(BaseBindingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        BaseBindingFragment fragment = this.fragment;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If GPS is enabled, the static pendingCallback is passed to requestLocationAccess; if
        // not, it is dropped, so the pending request is abandoned.
        if (fragment.isGpsEnabled()) {
            fragment.requestLocationAccess(BaseBindingFragment.pendingCallback);
        } else {
            BaseBindingFragment.pendingCallback = null;
        }
    }
}
