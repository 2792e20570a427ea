/*
 * Click handler on the version screen that calls NavigationExtKt.navigateWithIds on the owner with
 * both ids null and 7. This is the same call BoostClickListener makes, but here no interstitial is
 * requested.
 */
package app.navigation;

import android.view.View;

import com.zennora.manage.boost.navigation.NavigationVersion;
import kotlin.jvm.internal.Intrinsics;

public final class VersionClickListener implements View.OnClickListener {
    public final NavigationVersion owner;

    public VersionClickListener(NavigationVersion navigationVersion) {
        this.owner = navigationVersion;
    }

    @Override
    public final void onClick(View view) {
        NavigationVersion navigationVersion = this.owner;
        int defaultIndex = NavigationVersion.DEFAULT_INDEX;
        // Throws NullPointerException before navigating if the owner is null.
        Intrinsics.checkNotNullParameter(navigationVersion, "this$0");
        NavigationExtKt.navigateWithIds(navigationVersion, null, null, 7);
    }
}
