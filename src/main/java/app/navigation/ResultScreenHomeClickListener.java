/*
 * Sends the result screen home. navigateWithIds receives no destination, so it ignores the home id
 * passed as popUpId and takes its home branch. That branch uses navigation_pop_result while home
 * is still on the back stack, and otherwise builds a fresh home that clears the graph.
 */
package app.navigation;

import android.view.View;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that returns the result screen to home.
 */
public final class ResultScreenHomeClickListener implements View.OnClickListener {
    public final NavigationResult result;

    public ResultScreenHomeClickListener(NavigationResult navigationResult) {
        this.result = navigationResult;
    }

    @Override
    public final void onClick(View view) {
        NavigationResult result = this.result;
        int defaultState = NavigationResult.DEFAULT_STATE;
        // Fails fast if the captured screen is null, before any navigation is launched.
        Intrinsics.checkNotNullParameter(result, "this$0");
        // Passes only the home id, with no second destination.
        NavigationExtKt.navigateWithIds(result, R.id.navigation_home, null, 6);
    }
}
