/*
 * Tests when SpeedTestUtil may start a speed test and how AppStateHolder rounds the figures it
 * shows. A run counts as started only when SpeedTestUtil.testManager is replaced by a new object.
 * The helper checks this by comparing identities, because the run may start on another thread. The
 * rounding cases pin the precision for each size of value and the results for infinity and NaN.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules around a test run: when one may start, and how its figures are rounded. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestUtilTest {
    /** Whether startTestIfIdle launched a run: a run replaces the test manager. */
    private static boolean launchesARun() throws InterruptedException {
        engine.SpeedTestManager before = SpeedTestUtil.testManager;
        SpeedTestUtil.INSTANCE.startTestIfIdle();
        // The run may be set up off the test thread, so the helper polls up to 50 × 20 ms = 1 s
        // for the manager to change before it decides that no run was launched.
        for (int i = 0; i < 50 && SpeedTestUtil.testManager == before; i++) {
            Thread.sleep(20);
        }
        return SpeedTestUtil.testManager != before;
    }

    @Test
    public void aRunStartsOnlyWhenIdleAndTwoMinutesAfterTheLast() throws Exception {
        // A running test blocks a new one even though a lastTestTime of 0 is far more than two
        // minutes ago.
        SpeedTestUtil.testRunning = true;
        SpeedTestUtil.lastTestTime = 0L;
        assertFalse("refused while one runs", launchesARun());

        SpeedTestUtil.testRunning = false;
        // 60 s since the last run is under the 120 s gap, so the run is refused.
        SpeedTestUtil.lastTestTime = System.currentTimeMillis() - 60_000L;
        assertFalse("refused within two minutes", launchesARun());

        // 121 s is just past the 120 s gap; the extra second allows for the time between this line
        // and the check.
        SpeedTestUtil.lastTestTime = System.currentTimeMillis() - 121_000L;
        assertTrue("started", launchesARun());
    }

    @Test
    public void figuresAreRoundedByTheirSize() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Small values keep two decimals (3.14159 → 3.14); 42.36 keeps one (→ 42.4); 99.96 is
        // pinned to 100.0; 1234.5 rounds half up to a whole 1235.
        assertEquals(3.14f, AppStateHolder.roundToLocale(resources, 3.14159), 0f);
        assertEquals(42.4f, AppStateHolder.roundToLocale(resources, 42.36), 0f);
        assertEquals(100.0f, AppStateHolder.roundToLocale(resources, 99.96), 0f);
        assertEquals(1235f, AppStateHolder.roundToLocale(resources, 1234.5), 0f);
        // Positive infinity is clamped to Integer.MAX_VALUE, while NaN is refused with an
        // exception and its exact message.
        assertEquals((float) Integer.MAX_VALUE, AppStateHolder.roundToLocale(resources, Double.POSITIVE_INFINITY), 0f);
        try {
            AppStateHolder.roundToLocale(resources, Double.NaN);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Cannot round NaN value.", expected.getMessage());
        }
    }
}
