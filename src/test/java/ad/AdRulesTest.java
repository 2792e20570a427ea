/*
 * Robolectric tests of the ad slot loaders. They are driven by idling the main looper, so queued
 * load results and close events arrive only when a test allows it. The tests check the adState
 * values the loaders set, the per-slot and global limits kept in Prefs with their daily reset
 * through adRefresh, the interstitial's callback timing, and native rendering into a FrameLayout.
 * Prefs and AdSlots are static and shared, so the tests read counters before acting and put back
 * the limit values they change.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.Prefs;
import app.settings.SettingsStore;

import com.zennora.manage.boost.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad slots' rules, against the ad network stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private static void idle() {
        // Runs every task already due on the paused main looper without moving the clock. Delayed
        // posts need idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static InterstitialAdLoader interstitial(String name, String unitId) {
        // Every helper slot passes false for the flag that the disabled slot below sets true. Only
        // the name, which prefixes Prefs keys such as name.adShowed, and the unit id differ.
        AdBean<i5.a_2> bean = new AdBean<>(name, false, 508);
        bean.adId = unitId;
        return new InterstitialAdLoader(bean);
    }

    @Test
    public void aSlotLoadsOncePerRequestAndNotWhileLoadingOrLoaded() {
        InterstitialAdLoader loader = interstitial("once", "test-once");
        // The state becomes 1 at once, before any looper work runs.
        OpenAdmob.load(loader, 0, 1, null);
        assertEquals(1, loader.holder.adState);
        // canShowAd refuses while a load is pending and again once an ad is held.
        assertFalse("refused while loading", loader.canShowAd());
        // The load result arrives only after idling, which moves the state to 2 with an ad in the
        // holder.
        idle();
        assertEquals(2, loader.holder.adState);
        assertNotNull(loader.holder.ad);
        assertFalse("refused while loaded", loader.canShowAd());
    }

    @Test
    public void aFailedOrRefusedSlotReportsNothingToItsListener() {
        InterstitialAdLoader failing = interstitial("empty", "");
        // After idling, this slot ends in state 3 with no ad.
        OpenAdmob.load(failing, 0, 1, null);
        idle();
        assertEquals(3, failing.holder.adState);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> heard = new ArrayList<>();
        // The listener turns a null ad into the text none, so the assertion sees exactly what was
        // delivered.
        failing.listenResult(activity, (ad, continuation) -> {
            heard.add(ad == null ? "none" : ad);
            return Unit.INSTANCE;
        });
        // idleFor advances the clock by 6.3 s and runs everything due by then, so any timed
        // delivery inside listenResult has to fall within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6300));
        // The listener is called exactly once, with null.
        assertEquals(List.of("none"), heard);
    }

    @Test
    public void countersResetOnANewDayAndLimitsRefuseASlot() {
        InterstitialAdLoader loader = interstitial("limited", "test-limited");
        // Setting adRefresh two days back (2 × 86,400,000 ms) makes the next canShowAd treat the
        // counters as stale and zero them, as the read below shows.
        SettingsStore.INSTANCE.put("adRefresh", System.currentTimeMillis() - 2 * 86_400_000L);
        Prefs.INSTANCE.setV("limited.adShowed", 99);
        assertTrue("a new day resets the counters", loader.canShowAd());
        assertEquals(0, (int) Prefs.INSTANCE.getV("limited.adShowed", -1));

        // A shown count equal to showCount already refuses, so the limit is reached at equality.
        // The refusal also leaves the state at 3.
        Prefs.INSTANCE.setV("limited.adShowed", loader.holder.showCount);
        assertFalse("the slot's show limit", loader.canShowAd());
        assertEquals(3, loader.holder.adState);
        Prefs.INSTANCE.setV("limited.adShowed", 0);
        // Clicks refuse the same way: a count equal to clickCount is enough.
        Prefs.INSTANCE.setV("limited.adClicked", loader.holder.clickCount);
        assertFalse("the slot's click limit", loader.canShowAd());
        Prefs.INSTANCE.setV("limited.adClicked", 0);
        // The global counters are compared with AdSlots.loadLimit for shows and AdSlots.retryLimit
        // for clicks, and each refuses at equality.
        Prefs.INSTANCE.setV("allShowCount", AdSlots.loadLimit);
        assertFalse("the global show limit", loader.canShowAd());
        // Each counter goes back to 0 before the next check, so only one limit is in play at a
        // time.
        Prefs.INSTANCE.setV("allShowCount", 0);
        Prefs.INSTANCE.setV("allClickCount", AdSlots.retryLimit);
        assertFalse("the global click limit", loader.canShowAd());
        Prefs.INSTANCE.setV("allClickCount", 0);
        // With every counter at 0 and the day already refreshed, the slot is allowed again.
        assertTrue(loader.canShowAd());
    }

    @Test
    public void anInterstitialRunsItsCallbackAfterClosingOrAtOnceWithoutAnAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdLoader loader = interstitial("shown", "test-shown");
        List<String> calls = new ArrayList<>();
        // With no ad loaded, show runs the callback synchronously, before it returns.
        loader.show(activity, () -> calls.add("no ad"));
        assertEquals(List.of("no ad"), calls);

        OpenAdmob.load(loader, 0, 1, null);
        idle();
        // allShowCount is global and other tests raise it, so the check uses the value read just
        // before the show.
        int showsBefore = Prefs.INSTANCE.getV("allShowCount", 0);
        loader.show(activity, () -> calls.add("closed"));
        // The callback waits for the ad to close, which happens on the next looper idle.
        assertEquals("shown, not yet closed", 1, calls.size());
        // Both the global and the per-slot show counters rise when the ad is shown, not when it
        // closes.
        assertEquals(showsBefore + 1, (int) Prefs.INSTANCE.getV("allShowCount", 0));
        assertEquals(1, (int) Prefs.INSTANCE.getV("shown.adShowed", 0));
        idle();
        assertEquals(List.of("no ad", "closed"), calls);
        // After closing, the holder no longer keeps the ad.
        assertNull(loader.holder.ad);

        AdBean<i5.a_2> disabledBean = new AdBean<>("disabled", true, 252);
        disabledBean.adId = "test-disabled";
        new InterstitialAdLoader(disabledBean).show(activity, () -> calls.add("disabled"));
        // Index 2 follows the no ad and closed entries.
        assertEquals("disabled", calls.get(2));
    }

    @Test
    public void aNativeSlotRendersItsAdWithOnlyTheActionClickableOrAPlaceholder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdBean<m5.b_2> bean = new AdBean<>("native", false, 508);
        NativeAdLoader empty = new NativeAdLoader(bean);
        FrameLayout frame = new FrameLayout(activity);
        // With nothing loaded, showNative fills the frame with an ImageView placeholder.
        OpenAdmob.showNative(empty, frame, true, false, 4, null);
        assertTrue("placeholder", frame.getChildAt(0) instanceof ImageView);

        // The same bean, now given a unit id, backs a second loader that really loads.
        bean.adId = "test-native";
        NativeAdLoader loader = new NativeAdLoader(bean);
        OpenAdmob.load(loader, 0, 1, null);
        idle();
        OpenAdmob.showNative(loader, frame, true, false, 4, null);
        // Child 0 is now a NativeAdView, so the placeholder was dropped when the ad was rendered
        // into the same frame.
        m5.NativeAdView view = (m5.NativeAdView) frame.getChildAt(0);
        // The headline is disabled, leaving bt_action as the clickable part.
        assertFalse(view.getHeadlineView().isEnabled());
        int clicksBefore = Prefs.INSTANCE.getV("allClickCount", 0);
        // One click on bt_action raises both allClickCount and native.adClicked by one.
        view.findViewById(R.id.bt_action).performClick();
        assertEquals(clicksBefore + 1, (int) Prefs.INSTANCE.getV("allClickCount", 0));
        assertEquals(1, (int) Prefs.INSTANCE.getV("native.adClicked", 0));
        // The rendered layout has a cd_ad view but no ad_media view.
        assertNotNull(view.findViewById(R.id.cd_ad));
        assertTrue(view.findViewById(R.id.ad_media) == null);
    }
}
