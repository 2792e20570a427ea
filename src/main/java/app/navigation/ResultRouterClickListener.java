/*
 * The router card goes to navigation_router without starting a test, popping home as
 * ResultFeatureClickListener does.
 */
package app.navigation;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationResult;

/** The result screen's router card. */
public final class ResultRouterClickListener extends ResultFeatureClickListener {
    public ResultRouterClickListener(NavigationResult result) {
        super(result, R.id.navigation_router, false);
    }
}
