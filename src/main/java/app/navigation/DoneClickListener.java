/*
 * Navigates the speed test fragment to navigation_result with no arguments. navigateTo defers the
 * move until the fragment is resumed, and it ignores the mask 6.
 */
package app.navigation;

import android.view.View;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationSpeedTest;

/** The speed test result's done button: opens the result screen. */
public final class DoneClickListener implements View.OnClickListener {
    private final NavigationSpeedTest fragment;

    public DoneClickListener(NavigationSpeedTest fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavigationExtKt.navigateTo(fragment, R.id.navigation_result, null, 6);
    }
}
