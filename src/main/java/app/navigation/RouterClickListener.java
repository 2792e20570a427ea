/*
 * Click handler for a NavigationRouter screen: it shows the bInterLoader interstitial in the
 * activity, then navigates through navigateWithIds.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.zennora.manage.boost.navigation.NavigationRouter;
import kotlin.jvm.internal.Intrinsics;

public final class RouterClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final NavigationRouter router;

    public RouterClickListener(AppCompatActivity activity, NavigationRouter router) {
        super();
        this.activity = activity;
        this.router = router;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity = this.activity;
        NavigationRouter router = this.router;
        int defaultValue = NavigationRouter.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(router, "this$0");
        // Navigation is called right after show returns; this handler does not wait for any ad
        // callback.
        ad.AdSlots.bInterLoader.show(activity, null);
        // Only the router is passed, and both id arguments are null.
        NavigationExtKt.navigateWithIds(router, null, null, 7);
    }
}
