/*
 * Shared by the result cards. Each click may first call SpeedTestUtil.startTestIfIdle, then asks
 * navigateWithIds to pop up to home inclusive and push the card's destination, which takes home
 * off the back stack.
 */
package app.navigation;

import android.view.View;

import app.settings.SpeedTestUtil;
import com.zennora.manage.boost.navigation.NavigationResult;

/** A result screen card: back to home, then on to the card's feature, starting a speed test first where it needs one. */
public class ResultFeatureClickListener implements View.OnClickListener {
    private final NavigationResult result;
    private final int destinationId;
    private final boolean startsTest;

    /**
     * Package-private, so only classes in app.navigation can construct it.
     */
    ResultFeatureClickListener(NavigationResult result, int destinationId, boolean startsTest) {
        this.result = result;
        this.destinationId = destinationId;
        this.startsTest = startsTest;
    }

    @Override
    public final void onClick(View view) {
        if (startsTest) {
            // The test call runs synchronously, while navigateWithIds only launches the move, so
            // the test is requested before any screen changes.
            SpeedTestUtil.INSTANCE.startTestIfIdle();
        }
        NavigationExtKt.navigateWithIds(result, com.zennora.manage.boost.R.id.navigation_home, destinationId, 4);
    }
}
