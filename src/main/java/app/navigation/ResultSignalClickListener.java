/*
 * Click handler on the result screen that goes back toward home, passing both the home and the
 * signal destination ids to the shared navigation helper.
 */
package app.navigation;

import android.view.View;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationResult;
import kotlin.jvm.internal.Intrinsics;

public final class ResultSignalClickListener implements View.OnClickListener {
    public final NavigationResult result;

    public ResultSignalClickListener(NavigationResult navigationResult) {
        this.result = navigationResult;
    }

    @Override
    public final void onClick(View view) {
        NavigationResult result = this.result;
        int defaultState = NavigationResult.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(result, "this$0");
        // Unlike the home-only calls elsewhere, both ids are set here and the last argument is 4.
        NavigationExtKt.navigateWithIds(result, R.id.navigation_home, R.id.navigation_signal, 4);
    }
}
