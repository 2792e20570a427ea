/*
 * Opens the version screen from home and taps privacy, share and rate in turn, checking after each
 * tap the intent the activity started. Robolectric's shadow records every started activity, and
 * getNextStartedActivity takes the oldest one off that record. Reading it straight after each tap
 * therefore ties each intent to its own tap.
 */
package flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zennora.manage.boost.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The version screen's privacy, share and rate. */
@RunWith(RobolectricTestRunner.class)
public class VersionFlowTest {
    @After
    public void closeApp() {
        AppDriver.closeLast();
    }

    @Test
    public void privacyOpensThePageShareOffersTheStoreLinkAndRateOpensNothingWithoutTheStore() {
        AppDriver app = AppDriver.startAtHome();
        app.tap("ic_version");
        assertTrue(app.text("tv_version").length() > 0);
        app.tap("ll_privacy");
        Intent privacy = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        app.tap("ll_share");
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser; the share intent itself travels in the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.activity.getPackageName()));
        // One second of app time passes before the check, so anything rate starts later than the
        // tap still shows up in it.
        app.tap("ll_rate").advance(1);
        assertNull("no Play Store, nothing opens", shadowOf(app.activity).getNextStartedActivity());
        assertEquals(R.id.navigation_version, app.destination());
    }
}
