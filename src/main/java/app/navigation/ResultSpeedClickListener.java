/*
 * The speed test card goes to navigation_speed_test and calls startTestIfIdle first, through
 * ResultFeatureClickListener's pop-to-home navigation.
 */
package app.navigation;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationResult;

/** The result screen's speed test card. */
public final class ResultSpeedClickListener extends ResultFeatureClickListener {
    public ResultSpeedClickListener(NavigationResult result) {
        super(result, R.id.navigation_speed_test, true);
    }
}
