/*
 * The booster card goes to navigation_boost and calls startTestIfIdle first, through
 * ResultFeatureClickListener's pop-to-home navigation.
 */
package app.navigation;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationResult;

/** The result screen's booster card. */
public final class ResultBoosterClickListener extends ResultFeatureClickListener {
    public ResultBoosterClickListener(NavigationResult result) {
        super(result, R.id.navigation_boost, true);
    }
}
