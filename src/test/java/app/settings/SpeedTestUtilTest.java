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
    @Test
    public void aRunStartsOnlyWhenIdleAndTwoMinutesAfterTheLast() {
        SpeedTestUtil.testRunning = true;
        SpeedTestUtil.lastTestTime = 0L;
        SpeedTestUtil.INSTANCE.startTestIfIdle();
        assertTrue("refused while one runs", SpeedTestUtil.testRunning);

        SpeedTestUtil.testRunning = false;
        SpeedTestUtil.lastTestTime = System.currentTimeMillis() - 60_000L;
        SpeedTestUtil.INSTANCE.startTestIfIdle();
        assertFalse("refused within two minutes", SpeedTestUtil.testRunning);

        SpeedTestUtil.lastTestTime = System.currentTimeMillis() - 121_000L;
        SpeedTestUtil.INSTANCE.startTestIfIdle();
        assertTrue("started", SpeedTestUtil.testRunning);
    }

    @Test
    public void figuresAreRoundedByTheirSize() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals(3.14f, AppStateHolder.roundToLocale(resources, 3.14159), 0f);
        assertEquals(42.4f, AppStateHolder.roundToLocale(resources, 42.36), 0f);
        assertEquals(100.0f, AppStateHolder.roundToLocale(resources, 99.96), 0f);
        assertEquals(1235f, AppStateHolder.roundToLocale(resources, 1234.5), 0f);
        assertEquals((float) Integer.MAX_VALUE, AppStateHolder.roundToLocale(resources, Double.POSITIVE_INFINITY), 0f);
        try {
            AppStateHolder.roundToLocale(resources, Double.NaN);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Cannot round NaN value.", expected.getMessage());
        }
    }
}
